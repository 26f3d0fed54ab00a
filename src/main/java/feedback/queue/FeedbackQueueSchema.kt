/*
 * Builds the SQL for the "queue" table, an autoincrement id plus a feedback text column, and runs
 * it on a given database through inTransaction.
 */
package feedback.queue

import android.database.sqlite.SQLiteDatabase
import app.database.TableSchema
import app.orientation.inTransaction
import kotlinx.coroutines.flow.Flow

class FeedbackQueueSchema : TableSchema {
    companion object
    val tableName: String = "queue"
    val dropTableFormat: String = "DROP TABLE IF EXISTS %s"
    val createTableFormat: String = "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);"

    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.inTransaction {
        it.execSQL(getCreateTableSql())
    }

    /**
     * Drop runs first so the table comes back empty; the reverse order would leave no table.
     */
    override fun recreateTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.inTransaction {
        it.execSQL(getDropTableSql())
        it.execSQL(getCreateTableSql())
    }

    /**
     * These column names must match the literals SqliteFeedbackQueue uses.
     */
    fun getCreateTableSql(): String {
        return createTableFormat.format(
            tableName, 
            "id", 
            "feedback"
        )
    }

    fun getDropTableSql(): String {
        return dropTableFormat.format(tableName)
    }
}
