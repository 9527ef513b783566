package com.ralberio.wifiwsclear

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper (and its clock) until [done] holds; background work posts its results there. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Answers the activity's last system permission request as the user would: granted or denied. */
fun answerPermissions(activity: Activity, grant: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(
        request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result }
    )
}

/** Starts the activity that [activity] started last, as Android would. */
fun <T : Activity> startNext(activity: Activity, cls: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(activity).nextStartedActivity
    check(intent.component?.className == cls.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(cls, intent).setup()
}
