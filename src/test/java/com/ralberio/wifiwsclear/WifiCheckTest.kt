/*
 * Runs CommonWifiActivity's check pages, index 1 and index 2, on a loopback WiFi address with a
 * chosen DHCP netmask. It moves the main looper clock forward by set amounts and watches the check
 * rows become selected one per second. start() sets the WifiManager shadow before it builds the
 * activity. finish() holds the timing and result checks that both pages share: it waits out the
 * rows, compares the first tool with the view model's Success value, and taps the first result.
 * Other tests pause, stop and resume the controller to check that progress holds and the device
 * list is not doubled.
 */
package com.ralberio.wifiwsclear

import android.content.Context
import android.content.Intent
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralberio.wifiwsclear.data.Result
import com.ralberio.wifiwsclear.data.ToolBean
import com.ralberio.wifiwsclear.ui.tool.commonwifi.CommonWifiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This shadow of the main looper is shared by every timed step.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun start(index: Int, netmask: Int = 0): ActivityController<CommonWifiActivity> {
        val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        // The netmask defaults to 0, which is used for the optimize page.
        wifi.setDhcpInfo(DhcpInfo().also { it.netmask = netmask })
        return Robolectric.buildActivity(CommonWifiActivity::class.java, Intent(app, CommonWifiActivity::class.java).putExtra("index", index)).setup()
    }

    /**
     * Reads each check row's selected flag, in child order.
     */
    private fun done(a: CommonWifiActivity) = (0 until a.binding.rvCheck.childCount).map { a.binding.rvCheck.getChildAt(it).isSelected }

    private fun finish(a: CommonWifiActivity, rows: Int, first: String) {
        assertEquals(rows, a.binding.rvCheck.adapter!!.itemCount)
        // After 1.1 s only the first row is done, and one more second adds the second row.
        looper.idleFor(Duration.ofMillis(1100))
        assertEquals(listOf(true, false, false), done(a).take(3))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(true, true, false), done(a).take(3))
        // rows - 2 more seconds finish the rest. For 8 rows that is 1.1 + 1 + 6 = 8.1 s in all.
        looper.idleFor(Duration.ofSeconds(rows - 2L))
        assertTrue(done(a).all { it })
        // The first tool in the view model's Success list matches the first item the adapter
        // shows.
        assertEquals(first, ((a.vm.tools.value as Result.Success).t as List<ToolBean>)[0].name)
        assertEquals(first, a.successCommonAdapter.list[0].name)
        // The drawable is made visible on each poll so the animation can run until the results
        // list shows.
        idleUntil { a.binding.lottie.drawable.setVisible(true, false); a.binding.rvSuccess.visibility == View.VISIBLE }
        looper.idleFor(Duration.ofSeconds(2))
        // Tapping the first result opens CommonWifiActivity again and finishes this page.
        a.binding.rvSuccess.getChildAt(0).performClick()
        assertEquals(CommonWifiActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    // Rows are checked one a second, then index 1's results show and a tap opens a tool.
    @Test
    fun optimizeChecksRowsThenShowsItsResults() {
        val a = start(1).get()
        val row = a.binding.rvCheck.getChildAt(0) as ViewGroup
        assertEquals("检测网络设置", ((row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        finish(a, 8, "WIFI安全")
    }

    // Two loopback hosts (/30) fill the three-or-fewer row, then index 2's results show.
    @Test
    fun safeListsLoopbackDevicesThenShowsItsResults() {
        val a = start(2, 0xfcffffff.toInt()).get()
        idleUntil { a.lists[6].content == "在线2台设备" }
        // Row 5 shows the unknown-count title with warn level 1.
        assertEquals("   在线设备数量未知" to 1, a.lists[5].title to a.lists[5].isWarn)
        finish(a, 7, "超级ping")
    }

    // Leaving the page stops the check; back on it, the check goes on and finishes.
    @Test
    fun checkPausedByLeavingGoesOnWhenBack() {
        val c = start(1)
        // Pausing after the first row is done leaves that row as the only one, even ten seconds
        // later.
        looper.idleFor(Duration.ofMillis(1100))
        c.pause()
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(true, false, false), done(c.get()).take(3))
        c.resume()
        // After resume, eight more seconds finish every row.
        looper.idleFor(Duration.ofSeconds(8))
        assertTrue(done(c.get()).all { it })
        assertEquals("WIFI安全", c.get().successCommonAdapter.list[0].name)
    }

    // Six loopback hosts (/29) warn in rows 5 and 6 and list each device, once even after the page returns.
    @Test
    fun moreThanThreeDevicesAreWarned() {
        val c = start(2, 0xf8ffffff.toInt())
        val a = c.get()
        idleUntil { a.lists[5].isWarn == 2 }
        // The full lifecycle cycle must not list the devices twice.
        c.pause().stop().start().resume()
        looper.idle()
        assertEquals("   在线设备数量6(含异常设备数量)", a.lists[5].title)
        assertEquals((1..6).joinToString("") { "127.0.0.$it-" + (if (it == 1) "本机" else "设备") + "\n" }, a.lists[5].content)
        assertEquals(2 to "在线6台设备,是否连接了蹭网主机？共6", a.lists[6].isWarn to a.lists[6].content)
    }
}
