/*
 * Backs the duplicate-file grid with two row kinds chosen by contentType: 0 is a header drawn
 * across the full row, 1 is a selectable file cell. List diffs match rows by path and compare them
 * by equality. Taps on a file cell or its select view go to onItemClick and then redraw that cell.
 */
package com.ralberio.wifiwsclear.ui.tool.repetition

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.databinding.ItemRepetitionContentBinding

/**
 * 适配器
 */
class RepetitionAdapter(
    var onItemClick: ((View, Int, Repetition) -> Unit)? = null
) : ListAdapter<Repetition, RecyclerView.ViewHolder>(
    fileBeanComparator
) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Header rows take 4 spans and file rows take 1, so each group starts on a new line of
            // the 4-column grid; this is set only if the RecyclerView already has a
            // GridLayoutManager when the adapter is attached.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == 0) {
                        4
                    } else {
                        1
                    }
                }
            }

        }
    }

    /**
     * The row kind comes straight from the item's contentType, which RepetitionActivity sets to 0
     * or 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.contentType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> RepetitionHEADERViewHolder.create(parent)
            // Any type other than 0 or 1 also gets a file cell.
            1 -> RepetitionContentViewHolder.create(parent)
            else -> RepetitionContentViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RepetitionHEADERViewHolder -> {
                val item = getItem(holder.layoutPosition)
                holder.bind(item)
            }
            is RepetitionContentViewHolder -> {
                val item = getItem(holder.layoutPosition)
                holder.bind(item)

                // layoutPosition is read at tap time, not captured at bind time, so the callback
                // gets the row's current position and item; notifyItemChanged then redraws the row
                // after the callback may have toggled check.
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(it, holder.layoutPosition, getItem(holder.layoutPosition))
                    notifyItemChanged(holder.layoutPosition)
                }
                val itemBinding = holder.binding as ItemRepetitionContentBinding
                itemBinding.select.setOnClickListener {
                    onItemClick?.invoke(it, holder.layoutPosition, getItem(holder.layoutPosition))
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }
    }

    companion object {
        private val fileBeanComparator = object : DiffUtil.ItemCallback<Repetition>() {
            // Rows with the same path count as the same entry, so a resubmitted list animates
            // moves and changes instead of recreating rows.
            override fun areItemsTheSame(
                oldItem: Repetition,
                newItem: Repetition
            ): Boolean = oldItem.path == newItem.path

            override fun areContentsTheSame(
                oldItem: Repetition,
                newItem: Repetition
            ): Boolean = oldItem == newItem
        }
    }

}
