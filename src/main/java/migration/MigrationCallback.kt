/*
 * Optional hook that runs on the database during migration.
 */
package migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface MigrationCallback {
    fun onMigrate(db: SupportSQLiteDatabase) {}
}
