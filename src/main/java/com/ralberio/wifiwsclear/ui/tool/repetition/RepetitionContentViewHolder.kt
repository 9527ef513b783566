/*
 * Wraps an item_repetition_content binding. create inflates it without attaching it to the parent,
 * as RecyclerView requires, and bind hands the Repetition to the layout's data variable.
 */
package com.ralberio.wifiwsclear.ui.tool.repetition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.data.Repetition

/**
 * A file of a group with its check (item_repetition_content).
 */
class RepetitionContentViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Repetition) {
        binding.setVariable(BR.data, item)
        // Applies the binding now, so the row shows the new item before it is measured rather than
        // a frame later.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): RepetitionContentViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_repetition_content,
                parent,
                false
            )
            return RepetitionContentViewHolder(binding)
        }
    }
}
