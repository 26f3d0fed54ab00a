/*
 * Defines the SQLite table for tracking entries, keyed by id, with text columns for the tracking
 * data and an erasable flag, created and reset inside transactions.
 */
package analytics.storage

import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import database.SqlTable

class DefaultEventTrackingTable : SqlTable {

    override val tableName = "defaulteventtracking"
    override val dropTemplate = "DROP TABLE IF EXISTS %s"
    override val createTemplate =
        "CREATE TABLE IF NOT EXISTS %s (" +
                "%s VARCHAR PRIMARY KEY, " +
                "%s VARCHAR, " +
                "%s VARCHAR" +
                ");"

    /**
     * Column names fill the template placeholders in order after the table name, so names and %s
     * slots must stay in step; erasable is stored as VARCHAR text, not a number.
     */
    override val createTableSql: String
        get() = String.format(
            createTemplate, tableName,
            "id", "trackingData", "erasable"
        )
    override val dropTableSql: String
        get() = String.format(dropTemplate, tableName)

    override fun createTable(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        it.execSQL(createTableSql)
    }

    override fun dropTable(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        it.execSQL(dropTableSql)
        it.execSQL(createTableSql)
    }

    companion object
}
