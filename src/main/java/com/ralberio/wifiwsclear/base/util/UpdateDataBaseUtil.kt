package com.ralberio.wifiwsclear.base.util

import android.provider.MediaStore

object UpdateDataBaseUtil {
    /**
     * Removes the MediaStore row of the file at path, so a deleted file no longer shows in
     * galleries. Nothing happens for null, or when the system refuses the row (another app's
     * media), which leaves the file's own deletion to the caller.
     */
    fun deleteVideoDataBase(path: String?) {
        if (path == null) return
        try {
            GlobalUtil.context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"), "_data=?", arrayOf(path)
            )
        } catch (e: SecurityException) {
        }
    }
}
