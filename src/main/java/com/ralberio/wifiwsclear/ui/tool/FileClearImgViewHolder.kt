/*
 * Holds a grid cell for images and videos and binds a FileBean the same way as the file row. It
 * also sets the cell height to a third of the screen width minus 16 dp.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.util.dp2px
import com.ralberio.wifiwsclear.base.util.getScreenWidth
import com.ralberio.wifiwsclear.data.FileBean

class FileClearImgViewHolder(val binding: ViewDataBinding, private val brId: Int) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: FileBean) {
        binding.setVariable(brId,bean)
        binding.executePendingBindings()
        // Reassigning layoutParams makes the view apply the new height. For example, a 1080 px
        // wide screen at density 3 gives (1080 − 48) / 3 = 344 px.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = (getScreenWidth() - 16f.dp2px()) / 3
        }
    }

    companion object {
        fun create(parent: ViewGroup, brId: Int): FileClearImgViewHolder {
            // The view is inflated without attaching it; the adapter passes in the brId used for
            // the FileBean variable.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_list_img_video,
                parent,
                false
            )
            return FileClearImgViewHolder(binding, brId)
        }
    }
}
