/*
 * Starts the app under Robolectric from the launch intent the package manager resolves. It then
 * walks the first run: it accepts the privacy dialog on the splash, answers permissions, and waits
 * for the splash to finish. On the main activity it switches tabs. Each screen's visible texts are
 * printed, and the test asserts which fragment shows after the switch.
 */
package com.ralberio.wifiwsclear

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralberio.wifiwsclear.ui.main.MainActivity
import com.ralberio.wifiwsclear.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app from its launcher activity the way Android does and prints what each screen shows
 * (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Skips invisible views together with their children and drops blank texts, so only what a
     * user would see is printed.
     */
    private fun texts(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(screen: String, view: View) = println("== $screen\n" + texts(view).joinToString("\n"))

    @Test
    fun launcherReachesMainWithHomeAndToolsTabs() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs the queued main-thread work so the privacy dialog has been shown before the test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        show("SplashActivity: privacy dialog", dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.tvAgree)!!.performClick()
        answerPermissions(splash, grant = true)
        // The test goes on only after the splash finishes, which happens after agreeing and
        // granting.
        idleUntil { splash.isFinishing }

        val main = startNext(splash, MainActivity::class.java).get()
        // Polls until the home list view exists, as the main layout may not be inflated right
        // after start.
        idleUntil { main.findViewById<View>(R.id.rv) != null }
        show("MainActivity: home tab", main.binding.root)
        main.binding.tool.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        show("MainActivity: tools tab", main.binding.root)
        // Both tab fragments stay in the manager under their tags: tools is visible and home is
        // hidden, not removed.
        assertTrue(main.supportFragmentManager.findFragmentByTag("tool")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("home")!!.isHidden)
    }
}
