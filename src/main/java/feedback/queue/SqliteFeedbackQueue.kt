/*
 * Keeps items in the "queue" table as their feedback string only, rebuilding them with
 * CaloriesInfo.fromString, each call returning a Flow from db.inTransaction.
 */
package feedback.queue

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.campaigns.CaloriesInfo
import app.orientation.inTransaction
import kotlinx.coroutines.flow.Flow

class SqliteFeedbackQueue(private val db: SQLiteDatabase) : FeedbackQueue {
    override fun removeAll(listFeedback: List<CaloriesInfo>): Flow<Int> = db.inTransaction { database ->
        listFeedback.count { feedbackItem ->
            runCatching {
                // The count is of deletes that did not throw: an item matching no row still
                // counts, and duplicate rows go together.
                database.delete("queue", "feedback = ?", arrayOf(feedbackItem.feedback))
            }.isSuccess
        }
    }

    override fun add(feedbackItem: CaloriesInfo): Flow<Int> = db.inTransaction {
        ContentValues().apply {
            put("feedback", feedbackItem.feedback)
        }.run {
            it.insert("queue", null, this).toInt()
        }
    }

    override fun getAll(): Flow<List<CaloriesInfo>> = db.inTransaction {
        it.rawQuery("SELECT feedback FROM queue", null)
            .use { cursor ->
                generateSequence {
                    // The same cursor is yielded each step, so toList must finish inside use,
                    // before the cursor closes.
                    if (cursor.moveToNext()) cursor else null
                }.map { cursor ->
                    CaloriesInfo.fromString(cursor.getString(0))
                }.toList()
            }
    }
}
