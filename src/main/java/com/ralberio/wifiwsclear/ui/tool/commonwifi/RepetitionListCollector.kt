/*
 * Groups files by md5Str on the IO dispatcher and builds a flat list in which each group's header
 * row is followed by its members. The list is then posted to the main thread. The activity's map
 * is cleared and rebuilt on each emit, so it reflects only the latest list. Only groups with more
 * than one entry reach the result.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.ralberio.wifiwsclear.base.ext.getNameFromFilepath
import com.ralberio.wifiwsclear.data.Repetition

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class RepetitionListCollector(private val activity: CommonWifiActivity) : FlowCollector<List<Repetition>> {
    override suspend fun emit(value: List<Repetition>) {
        withContext(Dispatchers.IO) {
            val repetitionSortList = ArrayList<Repetition>()

            activity.map.clear()

            Log.i("scanlog", "---1  " + value.size)
            for (repetition in value) {
                // A later file whose hash was already seen is added as is and marked contentType
                // 1.
                if (activity.map.containsKey(repetition.md5Str)) {
                    repetition.contentType = 1

                    activity.map[repetition.md5Str]?.add(repetition)
                } else {
                    // The first file of a hash is stored as a new Repetition built from its path,
                    // size and name, not as the original object.
                    val rList = ArrayList<Repetition>()
                    rList.add(
                        Repetition(
                            0,
                            null,
                            0,
                            repetition.path,
                            repetition.size,
                            false,
                            0,
                            repetition.path.getNameFromFilepath()
                        )
                    )
                    activity.map[repetition.md5Str] = rList
                }
            }

            Log.i("scanlog", "---2  " + activity.map.size)

            //过滤map，只保留有重复文件的项
            val filterResult = activity.map.filterValues {
                it.size > 1
            }

            Log.i("scanlog", "---3  " + filterResult.size)

            //map按照key进行分组项 并记录每个分组所占用的空间
            for (item in filterResult) {
                var headerIndex = 0
                var i = 0
                var spaceCount: Long = 0
                for (element in item.value) {
                    if (i == 0) {
                        // The header position is remembered so its size can be set after the group
                        // is summed.
                        headerIndex = repetitionSortList.size

                        repetitionSortList.add(
                            Repetition(
                                0,
                                null,
                                0,
                                null,
                                0,
                                false,
                                0, element.name
                            )
                        )

                        // The first member stays unchecked and the rest are checked, so by default
                        // one copy per group is kept.
                        element.check = false
                    } else {
                        element.check = true
                    }

                    spaceCount += element.size

                    element.contentType = 1

                    repetitionSortList.add(element)

                    ++i
                }

                // The header size is the whole group's total, so three 2 MB copies give 6 MB.
                repetitionSortList[headerIndex].size = spaceCount
            }

            Log.i("scanlog", "---4  " + repetitionSortList.size)
            // Posting to the main looper hands the list over without touching the UI from the IO
            // thread.
            Handler(Looper.getMainLooper()).post(
                SubmitRepetitionListTask(
                    activity,
                    repetitionSortList
                )
            )
        }
    }
}
