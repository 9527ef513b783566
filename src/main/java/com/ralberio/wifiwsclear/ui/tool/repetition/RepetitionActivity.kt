/*
 * Shows duplicate files in a four-column grid, grouped by md5Str, lets the user mark copies and
 * deletes the marked ones. Each emission from the view model's repetitions() flow becomes a flat
 * list of header and content rows for RepetitionAdapter. The same pass fills map, which holds each
 * group's content items by md5Str. The delete handler then reads the adapter's current list and
 * prunes map.
 */
package com.ralberio.wifiwsclear.ui.tool.repetition

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.ext.getNameFromFilepath
import com.ralberio.wifiwsclear.base.ext.openFile
import com.ralberio.wifiwsclear.base.util.UpdateDataBaseUtil
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.databinding.ActivityRepetitionBinding
import com.ralberio.wifiwsclear.util.FileUtil
import kotlinx.coroutines.flow.collect

class RepetitionActivity : BaseBindingActivity<ActivityRepetitionBinding>() {
    val vm: RepetitionViewModel by viewModels { RepetitionViewModel.RepetitionViewModelFactory() }
    val contentAdapter = RepetitionAdapter()
    /**
     * Groups of content items keyed by md5Str, filled while building the list and shrunk as files
     * are deleted; entries from earlier emissions stay until the same key is written again.
     */
    val map = mutableMapOf<String, MutableList<Repetition>>()
    override fun initData() {
        // Four columns match the span of 4 that RepetitionAdapter gives header rows; the layout
        // manager is set before the adapter so the adapter's onAttachedToRecyclerView finds it.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = contentAdapter
        lifecycleScope.launchWhenCreated {
            vm.repetitions().collect { t ->
                val data = mutableListOf<Repetition>()
                Log.i("wangxin", "---1  ${t.size}")
                var newList = mutableListOf<Repetition>()
                var lastKey = ""
                // Only adjacent items with equal md5Str fall into one group, so the flow must
                // deliver duplicates next to each other. Example: a, b (hash X) then c, d (hash Y)
                // give header(a), a, b, header(c), c, d; map[X]=[a,b] is stored when c arrives and
                // map[Y]=[c,d] at the last index.
                t.forEachIndexed { index, repetition ->
                    if (lastKey == repetition.md5Str) {
                        repetition.contentType = 1
                        data.add(repetition)
                        // The last item has no later key change to flush its group, so the group
                        // is stored here.
                        if (index == t.size - 1) {
                            newList.add(repetition)
                            map[lastKey] = newList
                        } else {
                            newList.add(repetition)
                        }
                    } else {
                        // A key change closes the previous group; the size check skips storing
                        // when no group has been started yet.
                        if (newList.size > 0)
                            map[lastKey] = newList
                        newList = mutableListOf()
                        lastKey = repetition.md5Str
                        // header item of the group (contentType 0)
                        data.add(Repetition(size = repetition.size, contentType = 0, name = repetition.path.getNameFromFilepath()))
                        repetition.contentType = 1
                        data.add(repetition)
                        newList.add(repetition)
                    }
                }

                Log.i("wangxin", "---2  ${data.size}")
                contentAdapter.submitList(data)
            }
        }
        // Tapping the select view toggles the mark that the delete handler reads; tapping
        // elsewhere opens the file, but only on content rows.
        contentAdapter.onItemClick = { view: View, position: Int, mRepetition: Repetition ->
            if (view.id == R.id.select){
                mRepetition.check = !mRepetition.check
            }else{
                if (mRepetition.contentType == 1) {
                    openFile(mRepetition.path, this)
                }
            }
        }
        binding.del.setOnClickListener {
            // Disabled during the pass and re-enabled 600 ms later, so repeated taps don't start a
            // second pass over the same marked items.
            binding.del.isClickable = false
            val files = mutableListOf<Repetition>()
            contentAdapter.currentList.filter { t -> //筛选文件
                t.contentType == 1
            }.filter { t -> //筛除未选中的文件
                t.check
            }.forEach {
                // A failure for one file is logged and the loop goes on with the next; the item is
                // still removed from map below.
                try {
                    UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                    FileUtil.delete(it.path)
                    files.add(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The labeled run lets return@loop stop at the first path match, so the list is
                // not iterated further after removeAt has changed it.
                run loop@{
                    map[it.md5Str]?.forEachIndexed { index, t ->//从集合中将它剔除
                        Log.i("wangxin", "==${t.path==it.path}  ===${t.path===it.path}" )
                        Log.i("wangxin", "==${it.path}" )
                        Log.i("wangxin", "==${t.path}}" )
                        if (t.path == it.path) {
                            map[it.md5Str]?.removeAt(index)
                            return@loop
                        }
                    }
                }
            }

            // A group left with a single copy is no longer a duplicate; that copy stays on disk.
            map.forEach { item ->
                if (item.value.size <= 1) {
                    val mRepetition = item.value.getOrNull(0) ?: return@forEach
                    files.add(mRepetition)
                }
            }





            binding.del.postDelayed({
                binding.del.isClickable = true
            }, 600)
        }
    }

}
