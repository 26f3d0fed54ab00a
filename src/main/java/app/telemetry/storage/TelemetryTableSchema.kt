/*
 * Supplies the telemetry table's SQL, an autoincrement id plus a log column, and runs create or
 * drop-and-recreate statements through inTransaction.
 */
package app.telemetry.storage

import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import database.SchemaDefinition
import kotlinx.coroutines.flow.Flow

class TelemetryTableSchema : SchemaDefinition {
    override val tableName = "telemetry"
    override val dropTableTemplate = "DROP TABLE IF EXISTS %s"
    override val createTableTemplate = "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);"

    override fun buildCreateStatement(): String {
        val idColumnName = "id"
        val logColumnName = "log"
        // Fills the template in order, giving CREATE TABLE IF NOT EXISTS telemetry (id INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL, log VARCHAR);
        return String.format(createTableTemplate, tableName, idColumnName, logColumnName)
    }

    override fun buildDropStatement(): String {
        return String.format(dropTableTemplate, tableName)
    }

    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.inTransaction {
        it.execSQL(buildCreateStatement())
    }

    override fun dropAndCreateTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.inTransaction {
        // Dropping first discards every stored log before the empty table is created again.
        it.execSQL(buildDropStatement())
        it.execSQL(buildCreateStatement())
    }

    companion object
}
