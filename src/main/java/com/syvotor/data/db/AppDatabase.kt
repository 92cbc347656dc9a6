package com.syvotor.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.data.db.dao.Cacheable
import app.data.db.dao.Dismissible
import app.data.db.dao.Refreshable
import app.data.db.dao.Retryable
import app.data.db.dao.Sortable

import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.LogOut
import com.syvotor.data.db.entities.User

/**
 * Adding or changing an entity needs a version bump and a Migration, or opening an existing
 * database file fails.
 */
@Database(entities = [AppData::class, LogOut::class, User::class], version = 5)
abstract class AppDatabase : RoomDatabase() {


    abstract fun cacheable():Cacheable
    abstract fun refreshable():Refreshable
    abstract fun retryable():Retryable
    abstract fun dismissible():Dismissible
    abstract fun sortable():Sortable

    companion object {

        @Volatile private var INSTANCE: AppDatabase? = null
        private val LOCK = Any()

        /**
         * The unlocked read uses the volatile field; the second check under the lock stops racing
         * threads from each building an instance.
         */
        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }
        }


        /**
         * The application context keeps the singleton from holding on to an Activity.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "MyDatabase.db"
        ).build()
    }


}
