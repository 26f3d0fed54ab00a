/*
 * Creates or resets a forms table keyed by an id column with a form text column, running its SQL
 * through inTransaction on the given database.
 */
package app.forms.db

import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import schema.TableSchema
import kotlinx.coroutines.flow.Flow

/**
 * [TableSchema] implementation for the forms' table. Use this with an [SqliteFormRepository]
 */
class FormTableSchema : TableSchema {

    val tableName = TABLE_NAME
    val dropTableTemplate = "DROP TABLE IF EXISTS %s"
    /**
     * Filled with the table, id and form names, this yields CREATE TABLE IF NOT EXISTS forms (id
     * VARCHAR PRIMARY KEY, form VARCHAR);
     */
    val createTableTemplate = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    override fun createTables(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            it.execSQL(createTableSql())
        }
    }

    /**
     * Drop runs before create, so every stored form is discarded.
     */
    override fun resetTables(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            it.execSQL(dropTableSql())
            it.execSQL(createTableSql())
        }
    }

    fun createTableSql() =
        String.format(createTableTemplate, tableName, COLUMN_ID, COLUMN_FORM)

    fun dropTableSql() = String.format(dropTableTemplate, tableName)

    companion object Defaults {

        const val TABLE_NAME = "forms"

        const val COLUMN_ID = "id"
        const val COLUMN_FORM = "form"
    }
}
