/*
 * Click handler that deletes the checked repetition entries of content type 1 from the video
 * database and from storage. It then empties the repetition table and calls startCommon.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

import com.ralberio.wifiwsclear.base.util.UpdateDataBaseUtil
import com.ralberio.wifiwsclear.db.CacheDatabase
import com.ralberio.wifiwsclear.util.FileUtil

class RepetitionClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CommonWifiActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        target.isClickable = false
        val currentList = activity.repetitionAdapter.currentList
        currentList.filter { it.contentType == 1 && it.check }.forEach { repetition ->
            try {
                UpdateDataBaseUtil.deleteVideoDataBase(repetition.path)
                FileUtil.delete(repetition.path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The whole table is emptied whatever was checked or deleted. The view is re-enabled after
        // delay ms.
        CacheDatabase.getDatabase().repetitionDao().delAll()
        activity.startCommon()
        target.postDelayed({
            target.isClickable = true
        }, delay)
    }
}
