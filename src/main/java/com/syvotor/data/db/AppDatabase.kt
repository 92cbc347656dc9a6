/*
 * Declares the Room database holding six entity tables and hands out one shared instance per
 * process. Callers get it through AppDatabase(context), which builds the MyDatabase.db file on
 * first use and reuses it afterwards. Room generates the code behind the DAO getters.
 */
package com.syvotor.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.data.db.dao.AppDataDao
import app.data.db.dao.BankDao
import app.data.db.dao.NewsDao
import app.data.db.dao.ReferralDataDao
import app.data.db.dao.UserDao

import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.Bank
import com.syvotor.data.db.entities.Levels
import com.syvotor.data.db.entities.News
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User

/**
 * The builder sets no migrations or destructive fallback, so opening an existing file at an older
 * version fails.
 */
@Database(entities = [User::class, AppData::class, Levels::class, ReferralData::class, News::class, Bank::class], version = 12)
abstract class AppDatabase : RoomDatabase() {


    abstract fun appDataDao():AppDataDao
    abstract fun bankDao():BankDao
    abstract fun newsDao():NewsDao
    abstract fun referralDataDao():ReferralDataDao
    abstract fun userDao():UserDao

    companion object {

        @Volatile private var INSTANCE: AppDatabase? = null
        private val LOCK = Any()

        /**
         * The second null check inside the lock stops two threads that both missed the fast path
         * from building two databases.
         */
        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }
        }


        /**
         * Uses the application context so that the long-lived instance does not keep an Activity
         * alive.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "MyDatabase.db"
        ).build()
    }


}
