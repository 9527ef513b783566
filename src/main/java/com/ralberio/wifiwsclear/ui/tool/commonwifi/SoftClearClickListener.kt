/*
 * Click handler that deletes every checked rubbish item across the soft adapter's lists and then
 * calls startCommon. Clicks stay disabled for delay ms.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

import com.ralberio.wifiwsclear.util.FileUtil

class SoftClearClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CommonWifiActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        target.isClickable = false
        // Files are deleted only when entry 1 has state 1.
        if (activity.softAdapter.lists[1].state == 1) {
            // A checked entry 0 sets firstRubbish to false first.
            if (activity.softAdapter.lists[0].check) {
                activity.firstRubbish = false
            }
            activity.softAdapter.lists.forEach { rubbish ->
                rubbish.rubbishItemList.filter { it.check }.forEach { rubbishItem ->
                    FileUtil.delete(rubbishItem.path)
                }
            }
            activity.startCommon()
        }
        target.postDelayed({
            target.isClickable = true
        }, delay)
    }

}
