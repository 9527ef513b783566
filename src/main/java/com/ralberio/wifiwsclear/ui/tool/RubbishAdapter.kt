/*
 * Feeds junk groups and their files to an ExpandableListView. It reuses a recycled view's data
 * binding when there is one and inflates a new one otherwise. Check state lives on the Rubbish and
 * RubbishItem objects, so every toggle changes the shared list and then redraws all rows with
 * notifyDataSetChanged. A group toggle pushes its new state to each child, and a child toggle
 * recomputes the group from its children, which keeps the two consistent. Ids are positions and
 * are not stable.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.ext.transformUnit
import com.ralberio.wifiwsclear.data.Rubbish
import com.ralberio.wifiwsclear.data.RubbishItem
import com.ralberio.wifiwsclear.databinding.ItemChildOptimizeBinding
import com.ralberio.wifiwsclear.databinding.ItemOptimizeBinding

/**
 * Groups (item_optimize) of junk files with their files (item_child_optimize). Tapping a select
 * toggles its check (a group's toggles all its files), then onCheck gets the view and the group or
 * child position.
 */
class RubbishAdapter(
    private val context: Context,
    val lists: MutableList<Rubbish>,
    private val onCheck: (View, Int) -> Unit
) : BaseExpandableListAdapter() {

    fun setLists(list: List<Rubbish>) {
        // Clearing lists while it is the same object as list would empty the source before addAll
        // copies it, leaving no groups.
        if (list === lists) return
        lists.clear()
        lists.addAll(list)
    }

    override fun getGroupCount() = lists.size

    /**
     * Positions must be below getGroupCount; list indexing throws otherwise.
     */
    override fun getChildrenCount(groupPosition: Int) = lists[groupPosition].rubbishItemList.size

    override fun getGroup(groupPosition: Int): Rubbish = lists[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): RubbishItem =
        lists[groupPosition].rubbishItemList[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // getBinding gives null for a view that data binding did not create, which falls through
        // to a fresh inflate.
        val binding: ItemOptimizeBinding = convertView?.let { DataBindingUtil.getBinding<ItemOptimizeBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_optimize, parent, false)
        val rubbish = getGroup(groupPosition)
        binding.name.text = rubbish.name
        binding.size.text = rubbish.size.transformUnit()
        binding.select.isSelected = rubbish.check
        binding.select.setOnClickListener {
            rubbish.check = !rubbish.check
            // Sets each child to the group's new value, even a child that already had it. For
            // example, checking a group of three files leaves all three checked.
            rubbish.rubbishItemList.forEach { it.check = rubbish.check }
            // The Int is the group's position here but a child's position in getChildView, so the
            // callback cannot tell the two apart from the number alone.
            onCheck(it, groupPosition)
            notifyDataSetChanged()
        }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding: ItemChildOptimizeBinding = convertView?.let { DataBindingUtil.getBinding<ItemChildOptimizeBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_optimize, parent, false)
        val rubbish = getGroup(groupPosition)
        val item = getChild(groupPosition, childPosition)
        binding.name.text = item.name
        binding.size.text = item.size.transformUnit()
        binding.select.isSelected = item.check
        binding.select.setOnClickListener {
            item.check = !item.check
            // The group reads checked only while all of its files are.
            rubbish.check = rubbish.rubbishItemList.all { it.check }
            onCheck(it, childPosition)
            notifyDataSetChanged()
        }
        return binding.root
    }
}
