/*
 * Steps a database helper runs: create for new databases, migrate on version changes.
 */
package ixrarex.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

internal interface Migration {
    fun create(database: SQLiteDatabase): Flow<Unit>
    fun migrate(database: SQLiteDatabase): Flow<Unit>
}
