/*
 * Kinds of file list; BIG_FILE is the only one defined.
 */
package com.ralberio.wifiwsclear.data

enum class FileType {
    BIG_FILE
}
