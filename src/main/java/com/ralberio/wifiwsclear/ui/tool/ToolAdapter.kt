/*
 * Shows ToolBean entries in a RecyclerView using two holder types. Type 1 is chosen when isPrivacy
 * is true and uses item_tool2, which binds at a fixed height. Type 0 uses item_tool1 with a height
 * derived from screen width. In a GridLayoutManager, type 1 rows take span size 2 and the rest
 * take 1. Clicks go to onItemClick with the view, the layout position and the item.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.util.dp2px
import com.ralberio.wifiwsclear.base.util.getScreenWidth
import com.ralberio.wifiwsclear.data.ToolBean

class ToolAdapter(var onItemClick: ((View, Int, ToolBean) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addNewData casts this to MutableList, so it needs the current list to be mutable. setNewData
     * keeps the caller's list itself, so later adds append into that list.
     */
    var list: List<ToolBean> = mutableListOf()
    fun setNewData(newList: List<ToolBean>) {
        list = newList
        // Every change triggers a full rebind rather than item-level notifications.
        this.notifyDataSetChanged()
    }

    fun addNewData(newList: List<ToolBean>) {
        (list as MutableList<ToolBean>).addAll(newList)
        this.notifyDataSetChanged()
    }

    fun addNewData(newList: ToolBean) {
        (list as MutableList<ToolBean>) += newList
        this.notifyDataSetChanged()
    }

    fun getItem(position: Int): ToolBean {
        return list[position]
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isPrivacy) 1 else 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == 1) 2 else 1
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) Tool2ViewHolder.create(parent) else Tool1ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Tool1ViewHolder -> holder.bind(getItem(position))
            is Tool2ViewHolder -> holder.bind(getItem(position))
        }
        // The listener is replaced on each bind. It reports the current layoutPosition but the
        // item captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(
                it,
                holder.layoutPosition,
                getItem(position)
            )
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    class Tool1ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: ToolBean) {
            binding.setVariable(BR.data, bean)
            binding.executePendingBindings()
            itemView.layoutParams = itemView.layoutParams.also {
                // The height is a third of the screen width minus a 30f.dp2px() margin. For
                // example, if the width is 1080 and the margin is 90, each tile is 330.
                it.height = (getScreenWidth() - 30f.dp2px()) / 3
            }
        }

        companion object {
            /**
             * Inflation uses attachToRoot false because RecyclerView adds the view itself. The
             * parent is still used for layout params.
             */
            fun create(parent: ViewGroup): Tool1ViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(from, R.layout.item_tool1, parent, false)
                return Tool1ViewHolder(binding)
            }
        }


    }

    class Tool2ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: ToolBean) {
            binding.setVariable(BR.data, bean)
            binding.executePendingBindings()
            itemView.layoutParams = itemView.layoutParams.also {
                // Type 1 rows get a fixed height, independent of screen width.
                it.height = 50f.dp2px()
            }
        }

        companion object {
            fun create(parent: ViewGroup): Tool2ViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(from, R.layout.item_tool2, parent, false)
                return Tool2ViewHolder(binding)
            }
        }


    }
}
