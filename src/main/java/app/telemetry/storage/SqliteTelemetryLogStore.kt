/*
 * Keeps recent telemetry log strings in the telemetry table, running each operation through
 * inTransaction and exposing its result as a Flow.
 */
package app.telemetry.storage

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import kotlinx.coroutines.flow.Flow

class SqliteTelemetryLogStore(private val db: SQLiteDatabase) : TelemetryLogStore {
    /**
     * insertLogs trims old rows so that inserting never pushes the table past this many rows.
     */
    private val maxLogs = 10

    private fun insertLogRow(telemetryLog: String): Int {
        val values = ContentValues().apply {
            put("log", telemetryLog)
        }
        return db.insert("telemetry", null, values).toInt()
    }

    private fun removeOldestLog() {
        // Ascending id order finds the oldest row, since the id column autoincrements.
        db.delete("telemetry", "id IN (SELECT id FROM telemetry ORDER BY id ASC LIMIT 1);", null)
    }

    override fun insertLogs(logs: List<String>): Flow<Int> = db.inTransaction {
        // Only the newest maxLogs entries are kept; older stored rows make room for them
        val selectedLogs = logs.subList(maxOf(0, logs.size - maxLogs), logs.size)
        val logsToInsertCount = selectedLogs.size
        val existingLogsCount = DatabaseUtils.queryNumEntries(it, "telemetry").toInt()
        // Deletes only what the free space can't absorb: with 7 rows stored and 5 new logs, 5 -
        // (10 - 7) = 2 oldest rows go, ending at 10.
        val allowedOrderInsert = maxOf(0, logsToInsertCount - (maxLogs - existingLogsCount))
        repeat(allowedOrderInsert) {
            removeOldestLog()
        }
        selectedLogs.forEach { log ->
            insertLogRow(log)
        }
        // Returns how many logs were written, not the row ids from insertLogRow.
        selectedLogs.size
    }

    override fun clearLogs(): Flow<Int> = db.inTransaction {
        it.delete("telemetry", null, null)
    }

    override fun getAll(): Flow<List<String>> = db.inTransaction { database ->
        database.rawQuery("SELECT log FROM telemetry;", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map { it.getString(0) }.toList()
        }
    }
}
