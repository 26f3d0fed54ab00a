package com.telvinor.android.repositories.database.searchhistory

import androidx.room.RoomDatabase
import app.location.data.OfflineDataSource

/**
 * The database of the locations searched for (table location_history, version 5); its schema and
 * DAO are made by [LocationHistoryDatabase_Impl].
 */
abstract class LocationHistoryDatabase : RoomDatabase() {
    abstract val locationDao: OfflineDataSource
}
