/*
 * Binds paged FileBean items into one of two view holder kinds. The kind is picked by the
 * constructor's type, not per item, since viewType is ignored. Each bind sets the same listener on
 * the row and on its select view. That listener reads the holder's position when tapped, so a row
 * that moved after binding reports where it is now. The diff callback treats beans with equal
 * paths as the same file and compares whole beans for content.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.data.FileBean

/**
 * Files as rows (type 0, FileClearFileViewHolder) or tiles (type 1, FileClearImgViewHolder). A tap
 * on the row or on its select view goes to the click block, then the row is redrawn.
 */
class PagingAdapter(private val type: Int = 0) :
    PagingDataAdapter<FileBean, RecyclerView.ViewHolder>(fileBeanComparator) {

    private var onItemClick: ((View, Int, FileBean) -> Unit)? = null

    fun setOnItemClick(block: (View, Int, FileBean) -> Unit) {
        onItemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (type == 1) FileClearImgViewHolder.create(parent, BR.data) else FileClearFileViewHolder.create(parent, BR.data)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet; the holder keeps whatever it showed
        // and its old listeners.
        val item = getItem(position) ?: return
        when (holder) {
            is FileClearImgViewHolder -> holder.bind(item)
            is FileClearFileViewHolder -> holder.bind(item)
        }
        val click = View.OnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@OnClickListener
            onItemClick?.invoke(it, pos, item)
            // Redraws the row so a check state changed by the click block becomes visible.
            notifyItemChanged(pos)
        }
        holder.itemView.setOnClickListener(click)
        holder.itemView.findViewById<View>(R.id.select)?.setOnClickListener(click)
    }

    companion object {
        private val fileBeanComparator = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean) = oldItem.path == newItem.path

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean) = oldItem == newItem
        }
    }
}
