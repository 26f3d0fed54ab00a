package database

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * One table of the local database: its name, the SQL templates that create and drop it and the
 * statements built from them.
 */
interface SchemaDefinition {
    val tableName: String
    val dropTableTemplate: String
    val createTableTemplate: String

    fun buildCreateStatement(): String
    fun buildDropStatement(): String
    fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>

    /** Drops the table and creates it again, empty. */
    fun dropAndCreateTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}
