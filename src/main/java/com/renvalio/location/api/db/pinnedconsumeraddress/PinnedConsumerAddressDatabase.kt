/*
 * Declares a Room database for pinned consumer addresses, with a getter for its CyriDorRepository
 * and one migration from version 1 to 2.
 */
package com.renvalio.location.api.db.pinnedconsumeraddress

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.pinned.CyriDorRepository

abstract class PinnedConsumerAddressDatabase : RoomDatabase() {
    abstract fun getPinnedConsumerAddressDao(): CyriDorRepository

    companion object {
        val addTenantMigration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable and has no default, so every existing row reads NULL for
                // tenant.
                database.execSQL("ALTER TABLE pinned_consumer_address ADD COLUMN tenant TEXT")
            }
        }
    }
}
