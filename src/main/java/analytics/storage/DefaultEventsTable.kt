/*
 * Defines the SQLite table of stored default events, keyed by id, with text columns for targeting,
 * campaign, form, modules, banner position and timestamps plus an integer reset duration. Creation
 * and reset both run inside transactions and use the same format templates.
 */
package analytics.storage

import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import database.SqlTable

class DefaultEventsTable : SqlTable {

    override val tableName = "defaultevents"
    override val dropTemplate = "DROP TABLE IF EXISTS %s"
    /**
     * Nine column placeholders follow the table name; the eighth, resetDuration, is the only
     * INTEGER column and takes 0 when an insert leaves it out.
     */
    override val createTemplate =
        "CREATE TABLE IF NOT EXISTS %s (" +
                "%s VARCHAR PRIMARY KEY, " +
                "%s VARCHAR, " +
                "%s VARCHAR, " +
                "%s VARCHAR, " +
                "%s VARCHAR, " +
                "%s VARCHAR, " +
                "%s VARCHAR, " +
                "%s INTEGER DEFAULT 0, " +
                "%s VARCHAR" +
                ");"

    override val createTableSql: String
        get() = String.format(
            createTemplate, tableName,
            "id", "targetingId",
            "campaignId",
            "campaignFormId", "modules",
            "bannerPosition",
            "createdAt", "resetDuration", "lastModifiedAt"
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
