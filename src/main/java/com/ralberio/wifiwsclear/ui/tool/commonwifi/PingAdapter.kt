/*
 * Shows a list of strings in item_ping rows, setting each string as the layout's data variable.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.databinding.ItemPingBinding

class PingAdapter(): BaseQuickAdapter<String, BaseDataBindingHolder<ItemPingBinding>>(R.layout.item_ping){

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemPingBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a data binding to each newly created item view, which convert later reads
        // through the holder's dataBinding.
        DataBindingUtil.bind<ItemPingBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPingBinding>, item: String) {
        // The safe call skips the row if the holder has no binding.
        holder.dataBinding?.apply {
            setVariable(BR.data, item)
            // Applies the binding now rather than on the next frame, so a reused row shows its new
            // string at once.
            executePendingBindings()
        }
    }
}
