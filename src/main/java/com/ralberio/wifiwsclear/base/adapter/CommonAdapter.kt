package com.ralberio.wifiwsclear.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one row layout (layoutId), each row bound to its item through the variable brId.
 * Rows before position p (see setP) are shown selected.
 */
open class CommonAdapter<T>(
    open var context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    var list: MutableList<T> = mutableListOf()

    private var p = 0

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItem(position: Int): T = list[position]

    fun setNewData(data: MutableList<T>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * Named apart on the JVM, where the onItemClick property already has a setOnItemClick setter.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(block: (View, Int) -> Unit) {
        onItemClick = block
    }

    /**
     * Marks position as the row in progress: the rows before it are selected.
     */
    fun setP(position: Int) {
        p = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(brId, getItem(position))
        holder.binding.executePendingBindings()
        holder.itemView.isSelected = position < p
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, position) }
    }

    override fun getItemCount(): Int = list.size
}
