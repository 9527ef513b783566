package com.ralberio.wifiwsclear.base.ext

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Shows the view, fading it in from transparent over duration ms.
 */
fun View.visibleAlphaAnimation(duration: Long) {
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * Runs block on a click, ignoring clicks that come within delay ms of the last one that ran.
 */
fun View.setOnSingleClickListener(delay: Long = 500L, block: (View) -> Unit) {
    // Starts at -delay so the very first click always runs, whatever the clock reads.
    var last = -delay
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= delay) {
            last = now
            block(it)
        }
    }
}
