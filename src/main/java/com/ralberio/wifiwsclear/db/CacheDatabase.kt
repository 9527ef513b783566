package com.ralberio.wifiwsclear.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralberio.wifiwsclear.base.util.GlobalUtil
import com.ralberio.wifiwsclear.data.Repetition

@Database(entities = [Repetition::class], version = 1)
abstract class CacheDatabase : RoomDatabase() {

    /**
     * 重复文件
     */
    abstract fun repetitionDao(): RepetitionDao

    companion object {
        @Volatile
        private var INSTANCE: CacheDatabase? = null

        fun getDatabase(): CacheDatabase {
            // INSTANCE is @Volatile so a database built inside the lock is visible to threads that
            // read it without locking; inside the lock it is read again, so only one is built.
            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries is needed because the DAO methods are not suspend and may
                // be called on the main thread.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    GlobalUtil.context,
                    CacheDatabase::class.java,
                    "cache"
                ).allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
