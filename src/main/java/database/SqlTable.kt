package database

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * One table of the local database: its name, the SQL templates that create and drop it (filled
 * with the table and column names) and the statements that run them.
 */
interface SqlTable {
    val tableName: String
    val dropTemplate: String
    val createTemplate: String
    val createTableSql: String
    val dropTableSql: String

    fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>

    /** Drops the table and creates it again, empty. */
    fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}
