/*
 * Countdown timer that animates the activity's security check list. On each tick it sets the next
 * row to status 2 and scrolls to it. The shared IntRef counters size and index hold the rows left
 * and the next position. On finish it marks one more row, sets isFinish, shows a completion toast
 * and calls startCommon.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.os.CountDownTimer

import com.ralberio.wifiwsclear.base.ext.showToast

import kotlin.jvm.internal.Ref

class DownTimeAnimTimer(
    private val size: Ref.IntRef,
    private val activity: CommonWifiActivity,
    private val index: Ref.IntRef,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        if (size.element >= 1) {
            activity.securityAdapter.list[index.element].status = 2
            activity.securityAdapter.notifyItemChanged(index.element)
            size.element--
            index.element++
        }
        activity.isFinish = true
        "检测完成".showToast()
        activity.startCommon()
    }

    override fun onTick(millisUntilFinished: Long) {
        // With five rows left and intent extra index equal to 1, entry 5 of activity.lists takes
        // the device-count text.
        if (size.element == 5 && activity.intent.getIntExtra("index", 0) == 1) {
            activity.lists[5].name = activity.wifiDevices
        }
        // With size 3 and index 0, rows 0, 1 and 2 are marked over three ticks. Size then reaches
        // 0, so later ticks change nothing.
        if (size.element >= 1) {
            activity.securityAdapter.list[index.element].status = 2
            activity.securityAdapter.notifyItemChanged(index.element)
            activity.binding.rvCheck.scrollToPosition(index.element)
            size.element--
            index.element++
        }
    }
}
