package com.telvinor.android.activity.content.inbox.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import java.util.Calendar
import javax.inject.Inject

/**
 * Inbox messages received by the app itself (push notifications), kept in a small SQLite table.
 * Ids are assigned by the table; storeMessage returns the new id, or -1 when nothing was stored.
 */
class TakeawayInboxDataSource @Inject constructor(context: Context) : ITakeawayInboxDataSource {

    private val helper = object : SQLiteOpenHelper(context.applicationContext, DATABASE, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, received INTEGER NOT NULL, " +
                    "read INTEGER NOT NULL, message TEXT, title TEXT, subtitle TEXT, image TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    override fun storeMessage(message: TakeawayMessage): Long =
        helper.writableDatabase.insert(TABLE, null, ContentValues().apply {
            put("received", message.receivedTime.timeInMillis)
            put("read", if (message.isRead) 1 else 0)
            put("message", message.messageText)
            put("title", message.titleText)
            put("subtitle", message.subtitleText)
            put("image", message.imageUrl)
        })

    override fun deleteMessage(message: TakeawayMessage): Boolean =
        helper.writableDatabase.delete(TABLE, "id = ?", arrayOf(message.id.toString())) > 0

    override fun getMessages(): List<TakeawayMessage> = query(null, null)

    fun getMessageById(messageId: Long): TakeawayMessage? = query("id = ?", arrayOf(messageId.toString())).firstOrNull()

    override fun markRead(message: TakeawayMessage) = setRead(message, true)

    private fun setRead(message: TakeawayMessage, read: Boolean) {
        helper.writableDatabase.update(TABLE, ContentValues().apply { put("read", if (read) 1 else 0) },
            "id = ?", arrayOf(message.id.toString()))
        message.isRead = read
    }

    private fun query(selection: String?, args: Array<String>?): List<TakeawayMessage> =
        helper.readableDatabase.query(TABLE, null, selection, args, null, null, "received DESC").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toMessage() else null }.toList()
        }

    private fun Cursor.toMessage() = TakeawayMessage(
        getInt(getColumnIndexOrThrow("id")),
        Calendar.getInstance().apply { timeInMillis = getLong(getColumnIndexOrThrow("received")) },
        getInt(getColumnIndexOrThrow("read")) == 1,
        getString(getColumnIndexOrThrow("message")),
        getString(getColumnIndexOrThrow("title")),
        getString(getColumnIndexOrThrow("subtitle")),
        getString(getColumnIndexOrThrow("image")) ?: ""
    )

    private companion object {
        const val DATABASE = "takeaway_inbox.db"
        const val TABLE = "takeaway_messages"
    }
}
