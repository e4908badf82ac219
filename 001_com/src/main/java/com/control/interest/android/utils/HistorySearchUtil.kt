package com.control.interest.android.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Search history kept on the device in a small SQLite table, oldest entry first. A keyword
 * searched again moves to the end instead of being listed twice.
 */
class HistorySearchUtil private constructor(context: Context) :
    SQLiteOpenHelper(context, "history_search.db", null, 1) {

    companion object {
        private const val TABLE = "history_search"

        @Volatile
        private var instance: HistorySearchUtil? = null

        /**
         * Double-checked locking on the volatile field makes one instance per process. The
         * application context keeps it from holding an Activity.
         */
        fun getInstance(context: Context): HistorySearchUtil =
            instance ?: synchronized(this) {
                instance ?: HistorySearchUtil(context.applicationContext).also { instance = it }
            }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // A keyword written again gets a new, larger id because AUTOINCREMENT never reuses ids.
        // Ordering by id is therefore ordering by last search.
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT NOT NULL UNIQUE)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** All keywords, oldest first. */
    fun queryHistorySearchList(): MutableList<String> {
        val list = mutableListOf<String>()
        // use closes the cursor even if reading throws.
        readableDatabase.query(TABLE, arrayOf("keyword"), null, null, null, null, "id ASC").use {
            while (it.moveToNext()) list.add(it.getString(0))
        }
        return list
    }

    /** Stores keyword as the newest entry; null or blank keywords are ignored. */
    fun putNewSearch(keyword: String?) {
        // The keyword is stored as given, without trimming, so "a" and " a" are separate entries.
        if (keyword.isNullOrBlank()) return
        val db = writableDatabase
        // Delete and insert happen together, so the keyword is never lost in between. Without the
        // delete, the UNIQUE constraint would make the insert fail.
        db.beginTransaction()
        try {
            db.delete(TABLE, "keyword = ?", arrayOf(keyword))
            db.insert(TABLE, null, ContentValues().apply { put("keyword", keyword) })
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteAllHistorySearch() {
        // Clears every row, but later ids still continue upward from the old ones.
        writableDatabase.delete(TABLE, null, null)
    }
}
