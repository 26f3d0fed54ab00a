/*
 * Defines the SQLite table that holds queued events as id and creation-time text columns, with its
 * SQL built from format templates and run inside transactions.
 */
package analytics.storage

import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import database.SqlTable

class DefaultEventQueueTable : SqlTable {

    override val tableName = "defaulteventqueue"
    override val dropTemplate = "DROP TABLE IF EXISTS %s"
    override val createTemplate =
        "CREATE TABLE IF NOT EXISTS %s (" +
                "%s VARCHAR PRIMARY KEY, " +
                "%s VARCHAR" +
                ");"

    override val createTableSql: String
        get() = String.format(
            createTemplate, tableName,
            "id", "createdAt"
        )
    override val dropTableSql: String
        get() = String.format(dropTemplate, tableName)

    override fun createTable(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        it.execSQL(createTableSql)
    }

    /**
     * Resets rather than only drops: the table is deleted and recreated in one transaction, so it
     * ends up empty but still present.
     */
    override fun dropTable(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        it.execSQL(dropTableSql)
        it.execSQL(createTableSql)
    }

    companion object
}
