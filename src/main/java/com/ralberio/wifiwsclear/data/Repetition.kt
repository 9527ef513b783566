package com.ralberio.wifiwsclear.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned file of the duplicate files table; contentType 0 is a group header, 1 a file.
 */
@Entity(tableName = "repetition")
data class Repetition(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var mimeType: String? = null,
    var groupId: Int = 0,
    var path: String? = null,
    var size: Long = 0,
    var check: Boolean = false,
    var contentType: Int = 0,
    var name: String? = null,
    var md5Str: String = "",
    var type: Int = 0
) {
    val md5 get() = md5Str
    val fileSize get() = size
}
