package com.ralberio.wifiwsclear.base.util

import android.content.res.Resources

/**
 * This many dp in pixels, rounded, e.g. 10f is 30 at density 3.
 */
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The same as dp.dp2px(); named apart on the JVM, where both forms take a float.
 */
@JvmName("dp2pxOf")
fun dp2px(dp: Float): Int = dp.dp2px()

/**
 * The screen width in pixels.
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
