/*
 * Opens the tool tab of MainActivity and checks where each tool row leads: CommonWifiActivity with
 * an index extra, a storage permission gate, the privacy page, and the animated result pages.
 * tools() builds a fresh MainActivity on each call and sets m and rv, which tap() and opened()
 * then read. play() pauses the Choreographer and marks the Lottie drawable visible on every poll,
 * so the animations run on the looper clock while it records each loading text and composition it
 * sees.
 */
package com.ralberio.wifiwsclear

import android.Manifest.permission.*
import android.app.Activity
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.ralberio.wifiwsclear.ui.main.MainActivity
import com.ralberio.wifiwsclear.ui.privacy.PrivacyPolicyActivity
import com.ralberio.wifiwsclear.ui.tool.ToolFragment
import com.ralberio.wifiwsclear.ui.tool.commonwifi.CommonWifiActivity
import com.ralberio.wifiwsclear.ui.tool.rocket.RocketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ToolTest {
    private lateinit var m: MainActivity
    private lateinit var rv: RecyclerView

    // Home's location request answered, as the splash does, so the tools' own request is the only one.
    private fun tools() {
        // Granting these first keeps the home tab's permission request out of the activity's last
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        m = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        m.binding.tool.performClick()
        // The fragment is found by the tag "tool", and its list fills in the background.
        rv = (m.supportFragmentManager.findFragmentByTag("tool") as ToolFragment).binding.rv
        idleUntil { rv.adapter!!.itemCount > 0 }
    }

    private fun tap(r: RecyclerView, i: Int) {
        // A view holder exists only once its row is laid out, so the row is scrolled to and waited
        // for before the tap.
        r.scrollToPosition(i)
        idleUntil { r.findViewHolderForAdapterPosition(i) != null }
        r.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    private fun opened(a: Activity, index: Int) {
        val it = shadowOf(a).nextStartedActivity
        assertEquals(CommonWifiActivity::class.java.name, it.component!!.className)
        // The default of -1 makes a missing index extra fail the check.
        assertEquals(index, it.getIntExtra("index", -1))
    }

    // Plays the page's animations as a shown window would, until the result list shows; returns texts and compositions seen.
    private fun play(l: LottieAnimationView, t: TextView, r: RecyclerView): Set<Any?> {
        // The set keeps each distinct text and composition only once.
        val seen = mutableSetOf<Any?>()
        ShadowChoreographer.setPaused(true)
        // Making the drawable visible on each poll lets it animate as it would in a shown window.
        idleUntil { l.drawable?.setVisible(true, false); seen += t.text.toString(); seen += l.composition; r.isShown && r.childCount > 0 }
        assertEquals(8, r.adapter!!.itemCount)
        // More than three distinct texts matching the pattern, with two decimals, shows the count
        // moving through at least four values.
        assertTrue(seen.filter { "$it".matches(Regex("正在加速 \\d+\\.\\d\\d")) }.size > 3)
        return seen
    }

    @Test
    fun toolsTabRoutesFirstFourTools() {
        tools()
        assertEquals(9, rv.adapter!!.itemCount)
        // The last of the nine rows spans two grid columns.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(8))
        // The first four rows each open CommonWifiActivity with their own position as the index.
        for (i in 0..3) {
            tap(rv, i)
            opened(m, i)
        }
    }

    // answerPermissions leaves the activity's request pending, so the granted case runs on a new screen.
    @Test
    fun storageToolOpensOnlyWhenGranted() {
        tools()
        tap(rv, 5)
        // Row 5 asks only for WRITE_EXTERNAL_STORAGE.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(m).lastRequestedPermission.requestedPermissions.single())
        answerPermissions(m, false)
        // After a denial, the app's details settings start, followed by the still-queued system
        // permission request intent.
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "android.content.pm.action.REQUEST_PERMISSIONS"), generateSequence { shadowOf(m).nextStartedActivity }.map { it.action }.toList())
        // A new MainActivity is built, so the grant answers a fresh request.
        tools()
        tap(rv, 5)
        answerPermissions(m, true)
        opened(m, 5)
    }

    @Test
    fun privacyRowOpensPolicyAndBackCloses() {
        tools()
        tap(rv, 8)
        val p = startNext(m, PrivacyPolicyActivity::class.java).get()
        // The page shows the privacy_policy string, and its view is visible.
        assertEquals(p.getString(R.string.privacy_policy), p.binding.content.text.toString())
        assertTrue(p.binding.content.isShown)
        // The first child of the title view acts as back and finishes the page.
        p.binding.titleView.getChildAt(0).performClick()
        assertTrue(p.isFinishing)
    }

    @Test
    fun rocketCountsThenListsToolsAndRocketActivityPlaysFinish() {
        tools()
        // Row 0 opens the rocket page inside CommonWifiActivity.
        tap(rv, 0)
        val c = startNext(m, CommonWifiActivity::class.java).get()
        play(c.binding.lottie, c.binding.textLoading, c.binding.rvSuccess)
        tap(c.binding.rvSuccess, 2)
        // Tapping result row 2 opens index 2 and finishes the current page.
        opened(c, 2)
        assertTrue(c.isFinishing)
        val r = Robolectric.buildActivity(RocketActivity::class.java).setup().get().binding
        // RocketActivity plays two different Lottie compositions before its results show.
        assertEquals(2, play(r.lottie, r.textLoading, r.rvSuccess).filterIsInstance<LottieComposition>().size)
    }
}
