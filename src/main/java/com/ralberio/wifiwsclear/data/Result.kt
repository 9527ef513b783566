/*
 * A load state: loading with no value, or Success carrying t.
 */
package com.ralberio.wifiwsclear.data

sealed class Result<out T> {
    object loading : Result<Nothing>()
    data class Success<out T>(val t: T) : Result<T>()
}
