package com.ralberio.wifiwsclear.ui.tool.repetition

import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.db.CacheDatabase
import kotlinx.coroutines.flow.Flow

class RepetitionDataSource {
    /**
     * Scan rows (type 1003) whose MD5 occurs more than once, in md5Str order; emits again when the
     * table changes.
     */
    fun getRepetition(): Flow<List<Repetition>> =
        CacheDatabase.getDatabase().repetitionDao().queryRepeatedForType(1003)
}
