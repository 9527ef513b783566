package com.ralberio.wifiwsclear.util

import java.io.File

object FileUtil {
    /**
     * Deletes the file (or folder with its content) at path; false when there was none to delete.
     */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }

    fun deleteFile(paths: List<String?>) {
        paths.forEach { delete(it) }
    }
}
