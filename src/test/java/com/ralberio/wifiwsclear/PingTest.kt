/*
 * Opens CommonWifiActivity on its ping page, using index 3, and checks the rows the pings add and
 * the header that averages them. The ping host comes from a system property. One test replaces
 * that host, and the @After method cancels any running ping and writes back the value read when
 * the test instance was built. Every wait polls the main looper through idleUntil, because the
 * pinging happens in the background.
 */
package com.ralberio.wifiwsclear

import android.content.Intent
import android.widget.TextView
import com.ralberio.wifiwsclear.base.ext._2
import com.ralberio.wifiwsclear.ui.tool.commonwifi.CommonWifiActivity
import com.ralberio.wifiwsclear.util.NetworkPing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PingTest {
    /**
     * This is read when the instance is built, before the failing-host test changes it.
     */
    private val host = System.getProperty("wifiwsclear.ping.host")

    private fun start(): CommonWifiActivity {
        val app = RuntimeEnvironment.getApplication()
        // The index extra is 3 and setup() runs the activity through resume, which starts pinging.
        return Robolectric.buildActivity(CommonWifiActivity::class.java, Intent(app, CommonWifiActivity::class.java).putExtra("index", 3)).setup().get()
    }

    /**
     * The header text is the first child of the adapter's header layout.
     */
    private fun head(a: CommonWifiActivity) = (a.pingAdapter.headerLayout!!.getChildAt(0) as TextView).text.toString()

    @After
    fun stop() {
        // Cancelling here stops pinging that could outlive the activity and run into the next
        // test.
        NetworkPing.pingCancle()
        System.setProperty("wifiwsclear.ping.host", host)
    }

    // Equal loopback results each make a row, and the header averages them.
    @Test
    fun pingsShowRowsAndTheirAverages() {
        val a = start()
        idleUntil { a.pingAdapter.data.size >= 2 }
        val rows = a.pingAdapter.data.map { it.split("-") }
        // Each row must read digits, then 0, then digits. Split on "-", the middle field is the
        // one averaged as a percentage.
        assertTrue(a.pingAdapter.data.all { Regex("\\d+-0-\\d+").matches(it) })
        // Field i is averaged as a float and shown with _2. The time field uses integer division:
        // rows ending 3 and 5 give (3+5)/2 = 4ms.
        fun avg(i: Int) = rows.sumOf { it[i].toInt() } / rows.size.toFloat()
        assertEquals("质量评估：${avg(0)._2()}\n包丢失率：${avg(1)._2()}%\n平均时间：${rows.sumOf { it[2].toInt() } / rows.size}ms", head(a))
        idleUntil { a.binding.rvCheck.childCount > 2 }
        // The second child of rvCheck shows the text of the first ping row.
        assertEquals(a.pingAdapter.data[0], (a.binding.rvCheck.getChildAt(1) as TextView).text.toString())
    }

    // A host that does not resolve ends the page without rows.
    @Test
    fun failingPingFinishesWithoutRows() {
        // The host is changed before start(), so the page reads the failing host.
        System.setProperty("wifiwsclear.ping.host", "nonexistent.invalid")
        val a = start()
        idleUntil { a.isFinish }
        assertEquals(0, a.pingAdapter.data.size)
        // With no rows, every header field shows "-".
        assertEquals("质量评估：-\n包丢失率：-\n平均时间：-", head(a))
    }
}
