/*
 * Turns a stream of ping results into list rows and a summary. Empty values are skipped. Each
 * other value is parsed as milliseconds, and zero or an unparsable value counts as a miss. The
 * counters live in shared Ref holders, so their values carry over from one emit to the next. At 10
 * attempts pinging stops and the summary shows. Five seconds later startCommon runs and the panel
 * hides.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.ralberio.wifiwsclear.base.ext._2
import com.ralberio.wifiwsclear.base.ext.gone
import com.ralberio.wifiwsclear.base.ext.visible
import com.ralberio.wifiwsclear.util.NetworkPing

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class PingCollector(
    private val total: Ref.LongRef,
    private val failed: Ref.IntRef,
    private val activity: CommonWifiActivity,
    private val count: Ref.IntRef,
    private val success: Ref.IntRef
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        var ms = 0L
        try {
            // A parse failure leaves ms at 0, so it is counted as a failure below.
            ms = value.toLong()
        } catch (e: Exception) {
        }
        total.element += ms
        if (ms == 0L) {
            ++failed.element
            // count is read before it is incremented.
            val data = "第" + count.element++ + "次  " + "未响应"
            activity.pingAdapter.addData(data)
        } else {
            ++success.element
            val data = "第" + count.element++ + "次  " + "成功" + "  响应时间" + ms + "ms"
            activity.pingAdapter.addData(data)
        }
        if (count.element >= 10) {
            NetworkPing.pingCancle()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    activity.startCommon()
                    activity.binding.ping.gone()
                }, 5000
            )

            activity.binding.ping.visible()
            activity.binding.run {
                sendCount.text = "已发送\n10"
                updateCount.text = "已接收\n${this@PingCollector.success.element}"
                // Loss assumes 10 sends: 3 failures give 3 / 10 * 100 = 30.
                lose.text = "丢失率\n${(failed.element * 1.0f / 10 * 100).toFloat()._2() }%"
                // The average covers successes only and uses integer division, so 250 / 3 gives
                // 83.
                pingjun.text = "平均响应\n${if (this@PingCollector.success.element > 0) total.element / this@PingCollector.success.element else 0}ms"
            }
        }
    }
}
