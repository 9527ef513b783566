/*
 * Drives the home tab of MainActivity under Robolectric. Shadowed WifiManager, LocationManager and
 * permission state set up the device, home() builds the activity, and the assertions read the
 * fragment's binding views and the intents the activity started. home() sets the shared main and
 * ctl fields, so next(), send() and shadowOf(main) are only usable after it has run. Broadcasts go
 * to the application and the looper is then idled, so the receivers have run before any rows are
 * read. The speed tests point WifiViewModel at a local SpeedTestServer through a system property,
 * and speed() restores that property afterwards.
 */
package com.ralberio.wifiwsclear

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.ralberio.wifiwsclear.databinding.ItemWifiBinding
import com.ralberio.wifiwsclear.ui.home.HomeFragment
import com.ralberio.wifiwsclear.ui.home.WifiSpeedActivity
import com.ralberio.wifiwsclear.ui.home.WifiViewModel
import com.ralberio.wifiwsclear.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import speedtest.SpeedTestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager holds the scan results, connection info and enabled flag that the
     * home screen reads.
     */
    private val wm = app.getSystemService(WifiManager::class.java)!!
    /**
     * Rows and WiFi QR codes are checked against this component class name, not against an intent
     * action.
     */
    private val wifiPage = "com.android.settings.Settings\$WifiSettingsActivity"
    /**
     * Both fields are lateinit and set by home(), so a helper called before home() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var ctl: ActivityController<MainActivity>

    /**
     * Each name becomes one result with BSSID "b:" plus the name, WPA2-PSK, -50 dBm and 2412 MHz.
     * Repeated names stay repeated, so scanResults("Home", "Home") gives two identical results for
     * the list to merge.
     */
    private fun scanResults(vararg names: String) =
        shadowOf(wm).setScanResults(names.map { ShadowScanResult.newInstance(it, "b:$it", "[WPA2-PSK]", -50, 2412) })

    private fun home(): HomeFragment {
        // setup() moves the activity through create, start and resume; idling afterwards lets
        // posted work add the fragment before it is looked up by its tag.
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = ctl.get()
        idle()
        return main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
    }

    /**
     * Tests call this before home() so that the fragment's GPS check at start already sees the
     * chosen state.
     */
    private fun gps(on: Boolean) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    /**
     * This advances the main looper clock by ms, 100 by default, and runs every task that falls
     * due.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun next() = shadowOf(main).nextStartedActivity
    private fun send(i: Intent) = app.sendBroadcast(i).also { idle() }

    // SSID, a measured delay (a refused loopback connect counts), each name once, the connected one marked
    @Test
    fun listShowsEachNameOnceMarksTheConnectedOneAndShowsSsidAndDelay() {
        // Two names each appear twice; the row check below expects just two rows.
        scanResults("Home", "Cafe", "Home", "Cafe")
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Cafe") })
        // Granting these up front keeps home() from stopping at a permission request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE)
        val h = home()
        idleUntil { h.binding.wifiState.text == "Cafe" }
        // The delay text is taken by position, as the first child of the speed button's parent.
        val delay = (h.binding.speed.parent as ViewGroup).getChildAt(0) as TextView
        // The delay is reset to -1 and the value republished, so the range check below can pass
        // only on a value that initDelay writes.
        h.vm.wifiLiveData.value = h.vm.wifiLiveData.value!!.apply { this.delay = -1 }
        // The wall time around initDelay bounds the delay it may report. If the call takes 7 ms,
        // the text must lie between 0ms and 7ms.
        val t = System.nanoTime()
        runBlocking { h.vm.initDelay() }
        val ms = (System.nanoTime() - t) / 1_000_000
        idle()
        assertTrue(delay.text.toString(), delay.text.removeSuffix("ms").toString().toLong() in 0..ms)

        // A CONNECTED network-state broadcast makes the list refresh before its rows are read.
        val info = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, 1, 0, true, State.CONNECTED)
        send(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        val rv = h.binding.rv
        // Only laid-out children are read. Each row gives its name, its status and select
        // visibility, and the resource id its icon was created from.
        fun rows() = (0 until rv.childCount).map {
            val r = DataBindingUtil.getBinding<ItemWifiBinding>(rv.getChildAt(it))!!
            listOf(r.name.text, r.status.visibility, r.select.visibility, shadowOf(r.img.drawable).createdFromResId)
        }
        // Rows follow the first scan order, one per name. Only the connected Cafe row shows its
        // status and select views and uses the open icon.
        assertEquals(listOf(listOf("Home", View.GONE, View.GONE, R.mipmap.item_wifi_close),
            listOf("Cafe", View.VISIBLE, View.VISIBLE, R.mipmap.item_wifi_open)), rows())
        // A new scan broadcast replaces the list. The first occurrences keep their order, giving
        // Shop then Home.
        scanResults("Shop", "Home", "Shop")
        send(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        assertEquals(listOf("Shop", "Home"), rows().map { it[0] })
        // Tapping the second row, Home, starts the WiFi settings page.
        rv.getChildAt(1).performClick()
        assertEquals(wifiPage, next().component!!.className)
    }

    // no SSID to read: the state line shows WiFi off, and tapping it opens the WiFi settings
    @Test
    fun stateLineWithWifiOffOpensWifiSettings() {
        // WiFi is disabled before the activity is built, so the state line has no SSID to show.
        wm.isWifiEnabled = false
        val h = home()
        idleUntil { h.binding.wifiState.text == "wifi尚未打开" }
        h.binding.wifiState.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next().action)
    }

    // the camera is a device: each result comes back as the scanner hands it (WiFi code, other text, none)
    @Test
    fun scanAsksCameraAndLocationThenWifiCodesOpenWifiPageOtherTextToasts() {
        // With GPS off a dialog shows at start; cancelling it below leaves the scan button free to
        // test.
        gps(false)
        val h = home()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        // result() checks that the next start is the scanner and returns RESULT_OK with the given
        // text, or no text for null. It then idles 600 ms so the result is handled.
        fun result(text: String?) {
            val i = next()
            assertEquals(CaptureActivity::class.java.name, i.component!!.className)
            shadowOf(main).receiveResult(i, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, text))
            idle(600)
        }
        h.binding.scan.performClick()
        // The scan button asks for camera, fine location and coarse location in that order.
        assertEquals(listOf(CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Starts queued before the grant are cleared, so result() sees the scanner start.
        shadowOf(main).clearNextStartedActivities()
        answerPermissions(main, grant = true)
        result("WIFI:T:WPA;S:Home;P:pass1234;;")
        assertEquals(wifiPage, next().component!!.className)
        h.binding.scan.performClick()
        result("https://example.com")
        assertEquals("二维码不是WiFi", ShadowToast.getTextOfLatestToast())
        h.binding.scan.performClick()
        // With no text, the toast count stays at the one shown for the URL, and nothing is
        // started.
        result(null)
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(next())
    }

    // GPS off: agreeing in dialog_gps opens the location settings; back with GPS on, one permission request
    // (the receiver's second one is cancelled, not denied), list; one GPS receiver after a pause
    @Test
    fun gpsOffDialogOpensLocationSettingsThenPermissionLoadsList() {
        gps(false)
        scanResults("Home", "Cafe")
        val h = home()
        // Agreeing in the GPS dialog starts the location settings screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree)!!.performClick()
        val i = next()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, i.action)
        // GPS is switched on before the canceled result comes back, as it would be on returning
        // from settings.
        gps(true)
        shadowOf(main).receiveResult(i, Activity.RESULT_CANCELED, null)
        idle()
        // All started intents are drained. Exactly one permission request shows that the second
        // request did not start another screen.
        val started = generateSequence { next() }.toList()
        assertEquals(listOf(PackageManager.ACTION_REQUEST_PERMISSIONS), started.map { it.action })
        val names = started[0].getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        // IntArray(names.size) is all zeros, which equals PERMISSION_GRANTED, so every name is
        // reported as granted.
        shadowOf(main).receiveResult(started[0], Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
        idle()
        assertEquals(2, h.binding.rv.adapter!!.itemCount)
        assertEquals("已经打开WiFi", h.binding.wifiState.text)
        // After a pause and resume, one GPSReceiver stays registered with the application.
        ctl.pause().resume()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is HomeFragment.GPSReceiver })
    }

    /**
     * The property is set to whatever server.start() returns, and the old value is kept. In
     * finally the server stops and the property is restored, or cleared if it was unset.
     */
    private fun speed(server: SpeedTestServer, check: (ActivityController<WifiSpeedActivity>) -> Unit) {
        val old = System.setProperty(WifiViewModel.SPEED_URL, server.start())
        try {
            home().binding.speed.performClick()
            // startNext builds WifiSpeedActivity from the intent the tap recorded, and fails if a
            // different class was started.
            val c = startNext(main, WifiSpeedActivity::class.java)
            assertEquals("开始测速", c.get().binding.startingSpeed.text)
            c.get().binding.startingSpeed.performClick()
            check(c)
        } finally {
            server.stop()
            if (old == null) System.clearProperty(WifiViewModel.SPEED_URL)
            else System.setProperty(WifiViewModel.SPEED_URL, old)
        }
    }

    /**
     * Parses the second line of a speed text, for example "x\n12.5" gives 12.5. It throws if there
     * is only one line.
     */
    private fun CharSequence.speed() = split("\n")[1].toDouble()

    // the dial follows the running test; at the end both texts hold measured speeds and the start text is back
    @Test
    fun speedTestShowsSpeedsMeasuredFromTheServer() = speed(SpeedTestServer(1L shl 30)) { c ->
        val b = c.get().binding
        // The highest dial reading is kept across polls, because the dial can fall back once the
        // test ends.
        var dial = 0L
        idleUntil {
            dial = maxOf(dial, b.speedDialView.currentSpeed)
            dial > 0 && b.startingSpeed.text == "开始测速"
        }
        assertTrue(b.downSize.text.speed() > 0 && b.upSize.text.speed() > 0)
    }

    // an endless download is stopped on leaving the screen, and the upload never starts
    @Test
    fun onPauseStopsTheTransfers() = speed(SpeedTestServer(Long.MAX_VALUE)) { c ->
        val b = c.get().binding
        // The test waits until the download shows on the dial before the pause.
        idleUntil { b.speedDialView.currentSpeed > 0 }
        c.pause()
        idleUntil { b.startingSpeed.text == "开始测速" }
        // Once the start text is back, the upload speed is exactly 0.0, with a tolerance of 0.
        assertEquals(0.0, b.upSize.text.speed(), 0.0)
    }
}
