package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.os.Environment

import com.ralberio.wifiwsclear.base.util.UpdateDataBaseUtil
import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.db.CacheDatabase
import com.ralberio.wifiwsclear.util.FileUtil

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Walks external storage and hands one row per file (md5Str, path, size, name, type 1003,
 * contentType 1) to callback. Empty files are left out, as they would all be equal. The rows of an
 * earlier scan are dropped first, so a file is not its own copy. Blocks: call it on IO.
 */
fun repetition(callback: (List<Repetition>) -> Unit) {
    val root = Environment.getExternalStorageDirectory()
    val rows = root.walk().filter { it.isFile && it.length() > 0 }.mapNotNull { file ->
        val md5 = md5(file) ?: return@mapNotNull null
        Repetition(
            path = file.absolutePath,
            size = file.length(),
            contentType = 1,
            name = file.name,
            md5Str = md5,
            type = 1003
        )
    }.toList()
    CacheDatabase.getDatabase().repetitionDao().delAll()
    callback(rows)
}

/**
 * Null when the file can't be read.
 */
private fun md5(file: File): String? = try {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
    }
    digest.digest().joinToString("") { "%02x".format(it) }
} catch (e: IOException) {
    null
}

/**
 * Deletes the files at paths with their media and table rows; false when there is nothing to
 * delete.
 */
fun deleteRepetition(paths: List<String?>, all: ArrayList<Repetition>): Boolean {
    if (paths.isEmpty()) return false
    paths.forEach {
        FileUtil.delete(it)
        UpdateDataBaseUtil.deleteVideoDataBase(it)
    }
    val dao = CacheDatabase.getDatabase().repetitionDao()
    val rows = all.filter { it.path in paths }
    rows.forEach { dao.deleteFileBean(it) }
    all.removeAll(rows)
    return true
}
