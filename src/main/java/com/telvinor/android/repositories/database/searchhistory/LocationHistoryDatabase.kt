package com.telvinor.android.repositories.database.searchhistory

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.location.data.OfflineDataSource

/**
 * The database of the locations searched for (table location_history, version 5); its schema and
 * DAO are made by [LocationHistoryDatabase_Impl].
 */
abstract class LocationHistoryDatabase : RoomDatabase() {
    abstract val locationDao: OfflineDataSource

    abstract fun locationHistoryDao(): LocationHistoryDao

    companion object {
        const val name = "locationhistory.db"

        // The schemas of versions 1 to 3 are not in the tree: these steps start the table afresh.
        val MIGRATION_1_2 = Recreate(1, 2)
        val MIGRATION_2_3 = Recreate(2, 3)
    }

    class Recreate(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `location_history`")
            db.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`query` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `street` TEXT, `postcode` TEXT, `deliveryAreaId` TEXT, `deliveryAreaName` TEXT, `city` TEXT, `houseNumber` TEXT, `timestamp` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_history_query` ON `location_history` (`query`)")
        }
    }
}
