/*
 * Checks the splash screen's consent dialog and permission step. splash() builds a new
 * SplashActivity, idles the looper so the dialog shows, and taps the dialog button with the given
 * id, if one is given. Agreement persists in the application between builds in one test, so a
 * second splash() call shows how the stored choice is handled. Permission answers go through
 * answerPermissions, and where the activity goes is read from its started intents and finishing
 * flag.
 */
package com.ralberio.wifiwsclear

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.ralberio.wifiwsclear.ui.main.MainActivity
import com.ralberio.wifiwsclear.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun splash(answer: Int?): Activity {
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A null answer taps nothing, for builds where no dialog is expected.
        if (answer != null) ShadowDialog.getLatestDialog().findViewById<View>(answer)!!.performClick()
        return s
    }

    @Test
    fun agreeIsRememberedAndAsksPermissions() {
        splash(R.id.tvAgree)
        val s = splash(null)
        // Only the first build's dialog was shown, so the second build remembered the agreement
        // and asked for five permissions without a dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(5, shadowOf(s).lastRequestedPermission.requestedPermissions.size)
    }

    @Test
    fun declineFinishesWithoutMain() {
        val s = splash(R.id.tvCancel)
        // Cancelling finishes the splash without starting anything or requesting a permission.
        idleUntil { s.isFinishing }
        assertNull(shadowOf(s).nextStartedActivity)
        assertNull(shadowOf(s).lastRequestedPermission)
    }

    @Test
    fun deniedForGoodOpensSettingsElseMain() {
        val s = splash(R.id.tvAgree)
        // A denial with no rationale flag counts as permanent and opens the app's details
        // settings.
        answerPermissions(s, false)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(s).nextStartedActivity.action)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // One second later the splash has still not finished.
        assertFalse(s.isFinishing)
        val t = splash(null)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Setting the rationale flag for every requested permission makes the next denial a plain
        // one.
        shadowOf(t).lastRequestedPermission.requestedPermissions.forEach { pm.setShouldShowRequestPermissionRationale(it, true) }
        answerPermissions(t, false)
        idleUntil { t.isFinishing }
        // After a plain denial the splash finishes and starts MainActivity; startNext throws if
        // any other class was started.
        startNext(t, MainActivity::class.java)
    }
}
