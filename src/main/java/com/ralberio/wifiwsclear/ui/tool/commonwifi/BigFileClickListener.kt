/*
 * Click handler that deletes the checked big-file entries held in the activity's vmBigFile view
 * model. Each checked entry is removed from the video database and from storage. The selection map
 * is then cleared and startCommon is called.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

import com.ralberio.wifiwsclear.base.util.UpdateDataBaseUtil
import com.ralberio.wifiwsclear.util.FileUtil

class BigFileClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CommonWifiActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // The view stays unclickable until the post below runs, so taps within delay ms are
        // ignored.
        target.isClickable = false

        var selectMap = activity.vmBigFile.selectMap

        // Only the checked entries of the selection are deleted
        selectMap.filter {
            it.value.check
        }.apply {
            // When no entry is checked, nothing is cleared or restarted.
            if (isNotEmpty()) {
                forEach {
                    UpdateDataBaseUtil.deleteVideoDataBase(it.value.path)
                    FileUtil.delete(it.value.path)
                }
                // The loop walked the filtered copy, so clearing the source map does not disturb
                // it.
                activity.vmBigFile.selectMap.clear()
                activity.startCommon()
            }
        }

        target.postDelayed({
            target.isClickable = true
        }, delay)
    }
}
