/*
 * Stores and reads form structures by id in the forms table that FormTableSchema defines, wrapping
 * each operation in inTransaction on the same database.
 */
package app.forms.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.orientation.inTransaction
import kotlinx.coroutines.flow.Flow

/**
 * [FormRepository] implementation that persists forms in SQLite databases.
 * Use this with a [FormTableSchema]
 */
class SqliteFormRepository(private val db: SQLiteDatabase) : FormRepository {

    override fun insertForm(formId: String, formStructure: String): Flow<Int> {
        return db.inTransaction {
            val values = ContentValues()
            values.put(FormTableSchema.COLUMN_ID, formId)
            values.put(FormTableSchema.COLUMN_FORM, formStructure)
            // replace overwrites any row with the same id, the primary key, and returns the new
            // row ID, or -1 on error, narrowed to Int.
            it.replace(FormTableSchema.TABLE_NAME, null, values).toInt()
        }
    }

    override fun get(formId: String): Flow<String> {
        return db.inTransaction {
            val cursor = db.rawQuery(
                "SELECT * FROM ${FormTableSchema.TABLE_NAME} WHERE ${FormTableSchema.COLUMN_ID} = ?", arrayOf(formId)
            )
            cursor.use {
                // An unknown id yields an empty string rather than an error.
                if (it.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(FormTableSchema.COLUMN_FORM))
                } else {
                    ""
                }
            }
        }
    }
}
