package com.ralberio.wifiwsclear.base.ext

import java.util.Locale

private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

/**
 * Index in UNITS of the largest unit that keeps the value at 1 or more, e.g. 2 (MB) for 1572864.
 */
private fun Long.unitIndex(): Int {
    var value = toDouble()
    var index = 0
    while (value >= 1024 && index < UNITS.size - 1) {
        value /= 1024
        index++
    }
    return index
}

private fun Long.inUnit(index: Int): Double = this / Math.pow(1024.0, index.toDouble())

/**
 * The unit alone, e.g. "KB" for 2048 bytes; pairs with transformToSize.
 */
fun Long.transformToUnit(): String = UNITS[unitIndex()]

/**
 * The number alone, with two decimals, e.g. "12.34" for 12636 bytes (12.34 KB).
 */
fun Long.transformToSize(): String = String.format(Locale.US, "%.2f", inUnit(unitIndex()))

/**
 * Number and unit, trailing zero decimals dropped, e.g. "1.5MB" or "0B".
 */
fun Long.transformUnit(): String {
    val index = unitIndex()
    val number = String.format(Locale.US, "%.2f", inUnit(index)).trimEnd('0').trimEnd('.')
    return number + UNITS[index]
}
