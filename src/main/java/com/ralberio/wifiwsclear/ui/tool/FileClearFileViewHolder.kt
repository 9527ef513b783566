/*
 * Holds one file row whose data-binding layout receives a FileBean through the variable id given
 * to create.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.data.FileBean

class FileClearFileViewHolder(val binding: ViewDataBinding, private val brId: Int) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: FileBean) {
        // executePendingBindings applies the new bean at once rather than on the next frame, so a
        // recycled row does not briefly show the previous file.
        binding.setVariable(brId,bean)
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup,brId: Int): FileClearFileViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_list_file,
                parent,
                false
            )
            return FileClearFileViewHolder(binding,brId)
        }
    }
}
