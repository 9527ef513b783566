package com.ralberio.wifiwsclear.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ralberio.wifiwsclear.data.Repetition
import kotlinx.coroutines.flow.Flow

/**
 * 重复文件记录表
 */
@Dao
interface RepetitionDao {
    /**
     * Ordering by groupId keeps each group's rows adjacent. The Flow emits again whenever the
     * table changes.
     */
    @Query("select * from repetition where type=:type order by groupId")
    fun queryForType(type: Int): Flow<List<Repetition>>

    /**
     * The rows of type whose md5Str occurs more than once, in md5Str order so each group's rows
     * are adjacent.
     */
    @Query("select * from repetition where type=:type and md5Str in (select md5Str from repetition where type=:type group by md5Str having count(*) > 1) order by md5Str, id")
    fun queryRepeatedForType(type: Int): Flow<List<Repetition>>

    @Delete
    fun deleteFileBean(bean: Repetition)

    @Insert
    fun insert(repetitions: List<Repetition>)

    @Insert
    fun insertSingle(repetition: Repetition)

    /**
     * 1=1 matches every row, so this clears the table.
     */
    @Query("delete from Repetition where 1=1")
    fun delAll()
}
