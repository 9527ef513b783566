package com.ralberio.wifiwsclear.base.ext

import java.util.Locale

/**
 * The value with two decimals, e.g. "42.50".
 */
fun Float._2(): String = String.format(Locale.US, "%.2f", this)
