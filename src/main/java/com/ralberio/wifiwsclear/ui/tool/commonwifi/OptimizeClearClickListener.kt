/*
 * Click handler that deletes every checked rubbish item in the optimize adapter's lists and then
 * calls startCommon. The button stays unclickable for delay ms.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

import com.ralberio.wifiwsclear.util.FileUtil

class OptimizeClearClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CommonWifiActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        target.isClickable = false
        // Deletion runs only when entry 1 has state 1. Otherwise the click only toggles
        // clickability.
        if (activity.optimizeAdapter.lists[1].state == 1) {
            // A checked entry 0 sets firstRubbish to false before the files are deleted.
            if (activity.optimizeAdapter.lists[0].check) {
                activity.firstRubbish = false
            }
            activity.optimizeAdapter.lists.forEach { rubbish ->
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
