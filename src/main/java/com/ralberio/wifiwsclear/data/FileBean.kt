/*
 * A file's name, path and size, plus a mutable check flag.
 */
package com.ralberio.wifiwsclear.data

data class FileBean(val name: String, val path: String, val size: Long) {
    var check = false
}
