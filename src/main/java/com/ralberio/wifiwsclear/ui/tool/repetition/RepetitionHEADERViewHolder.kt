/*
 * Wraps an item_repetition_header binding for a group's header row. create inflates it unattached,
 * as RecyclerView requires, and bind passes the Repetition to the layout through BR.data.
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
 * A group's header: the file name and the group's size (item_repetition_header).
 */
class RepetitionHEADERViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Repetition) {
        binding.setVariable(BR.data, item)
        // Runs the pending bindings at once, so a recycled header never shows the previous group.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): RepetitionHEADERViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_repetition_header,
                parent,
                false
            )
            return RepetitionHEADERViewHolder(binding)
        }
    }
}
