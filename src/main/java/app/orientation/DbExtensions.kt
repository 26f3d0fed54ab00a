/*
 * Runs a block inside an SQLite transaction within a cold flow, so each collection opens a new
 * transaction and runs the block again.
 */
package app.orientation

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> SQLiteDatabase.inTransaction(func: (SQLiteDatabase) -> T): Flow<T> = flow {
    return@flow beginTransaction().run {
        var returnedData: T? = null
        try {
            returnedData = func(this@inTransaction)
            // This is reached only when the block returns, so a thrown block leaves the
            // transaction unmarked and endTransaction rolls it back.
            setTransactionSuccessful()
        } finally {
            // Whatever was produced is still emitted before a failure is rethrown
            endTransaction().run {
                // A null result is never emitted, so the flow then completes empty.
                returnedData?.apply {
                    emit(this)
                }
            }
        }
    }
}
