/*
 * Defines the Room database that holds recent searches and the chain of schema migrations for its
 * recent_search table, one object per version step from 1 up to 9. Steps that only add a column
 * use ALTER TABLE. Steps that change the primary key, column types or the layout build
 * recent_search_new, copy rows into it, drop the old table and rename the copy. Two steps also
 * scan the copied rows with a cursor and patch single rows before the swap. Each step assumes the
 * layout the previous one left, so an upgrade from an older version needs every later step in
 * ascending order.
 */
package com.renvalio.location.api.db.recentsearch

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.geocoding.AddressPrecision
import app.recentsearch.RecentSearchStore
import java.util.Locale

/**
 * Room supplies the concrete subclass; the single abstract getter exposes the RecentSearchStore
 * bound to this database.
 */
abstract class LocationDatabase : RoomDatabase() {
    abstract fun getRecentSearchDao(): RecentSearchStore

    companion object {
        /**
         * Rebuilds the table so that street, street number, city and postcode form the primary
         * key, and carries the old uid values into the new inserted column.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_new (" +
                        "street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude DOUBLE NOT NULL, " +
                        "longitude DOUBLE NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "PRIMARY KEY(street, street_number, city, postcode)" +
                        ")"
                )
                // INSERT OR REPLACE lets old rows that share all four key columns collapse into
                // one, with a later-copied row replacing an earlier one instead of aborting on a
                // uniqueness error.
                database.execSQL(
                    "" +
                        "INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, uid FROM recent_search"
                )
                // The copy must finish before the drop, and the rename restores the name
                // recent_search so later steps and queries find the table.
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        /**
         * Adds three address lines and an address type, and widens the primary key to include the
         * address lines.
         */
        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_new (" +
                        "street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude DOUBLE NOT NULL, " +
                        "longitude DOUBLE NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "address_line1 TEXT NOT NULL, " +
                        "address_line2 TEXT NOT NULL, " +
                        "address_line3 TEXT NOT NULL, " +
                        "address_type TEXT NOT NULL, " +
                        "PRIMARY KEY(street, street_number, city, postcode, address_line1, address_line2, address_line3)" +
                        ")"
                )
                // Every existing row gets the same value in all three address lines, so keys stay
                // as unique as under version 2, and each row is labelled with the address type
                // 'Google places'.
                database.execSQL(
                    "" +
                        "INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, inserted, '', '', '', 'Google places' FROM recent_search"
                )
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // tenant is nullable with no default, so every existing row reads NULL there after
                // the upgrade.
                database.execSQL("ALTER TABLE recent_search ADD COLUMN tenant TEXT")
            }
        }

        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts a NOT NULL column in ALTER TABLE when a non-null default is
                // given; existing rows receive 0.
                database.execSQL("ALTER TABLE recent_search ADD COLUMN last_used_delivery_address_id INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Rebuilds the table with the same columns, declaring latitude and longitude as REAL
         * instead of DOUBLE and listing tenant and last_used_delivery_address_id in the table
         * definition; every column is copied across by name.
         */
        val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_new (" +
                        "street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude REAL NOT NULL, " +
                        "longitude REAL NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "address_line1 TEXT NOT NULL, " +
                        "address_line2 TEXT NOT NULL, " +
                        "address_line3 TEXT NOT NULL, " +
                        "address_type TEXT NOT NULL, " +
                        "tenant TEXT, " +
                        "last_used_delivery_address_id INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(street, street_number, city, postcode, address_line1, address_line2, address_line3)" +
                        ")"
                )
                database.execSQL(
                    "" +
                        "INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id FROM recent_search"
                )
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        /**
         * Adds an accuracy column that defaults to 0 and then raises it for rows whose address
         * type is Loqate.
         */
        val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_new (" +
                        "street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude REAL NOT NULL, " +
                        "longitude REAL NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "address_line1 TEXT NOT NULL, " +
                        "address_line2 TEXT NOT NULL, " +
                        "address_line3 TEXT NOT NULL, " +
                        "address_type TEXT NOT NULL, " +
                        "tenant TEXT, " +
                        "last_used_delivery_address_id INTEGER NOT NULL DEFAULT 0, " +
                        "accuracy INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(street, street_number, city, postcode, address_line1, address_line2, address_line3)" +
                        ")"
                )
                // accuracy is left out of the column list, so every copied row starts at 0 before
                // the scan below raises some of them.
                database.execSQL(
                    "" +
                        "INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id FROM recent_search"
                )

                // Column 11 is address_type, column 7 is inserted; Loqate entries get premise accuracy
                database.query("SELECT * FROM recent_search_new").apply {
                    // Example: a copied row with address_type 'Loqate' and inserted 42 runs an
                    // UPDATE that sets accuracy to AddressPrecision.PREMISE.score on each row
                    // whose inserted is 42; the comparison is exact and case-sensitive, and rows
                    // of other types keep 0.
                    while (moveToNext()) {
                        if (getString(11) == "Loqate") {
                            val inserted = getLong(7)
                            database.execSQL("UPDATE recent_search_new SET accuracy = ${AddressPrecision.PREMISE.score} WHERE inserted = $inserted")
                        }
                    }
                    close()
                }

                // The scan runs against recent_search_new before the swap, so the patched accuracy
                // values survive the rename.
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        /**
         * Rebuilds the table with the same layout as version 7, this time copying accuracy so the
         * values set by the previous step are kept.
         */
        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE recent_search_new (" +
                        "street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude REAL NOT NULL, " +
                        "longitude REAL NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "address_line1 TEXT NOT NULL, " +
                        "address_line2 TEXT NOT NULL, " +
                        "address_line3 TEXT NOT NULL, " +
                        "address_type TEXT NOT NULL, " +
                        "tenant TEXT, " +
                        "last_used_delivery_address_id INTEGER NOT NULL DEFAULT 0, " +
                        "accuracy INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(street, street_number, city, postcode, address_line1, address_line2, address_line3)" +
                        ")"
                )
                database.execSQL(
                    "" +
                        "INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id, accuracy) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type, tenant, last_used_delivery_address_id, accuracy FROM recent_search"
                )

                // Rewrites upper-cased Loqate address types back to their regular spelling
                database.query("SELECT * FROM recent_search_new").apply {
                    while (moveToNext()) {
                        val addressType = getString(11)
                        // Uppercasing with Locale.ROOT keeps the compared text independent of the
                        // device locale; only an exact match on the all-capitals spelling is
                        // rewritten, and any other spelling is left unchanged.
                        if (addressType == "Loqate".uppercase(Locale.ROOT)) {
                            val inserted = getLong(7)
                            // Rows are picked by the inserted value read from column 7, in the
                            // same way as in the previous step.
                            database.execSQL(
                                "UPDATE recent_search_new SET address_type = 'Loqate' WHERE inserted = $inserted"
                            )
                        }
                    }
                    close()
                }

                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // is_approximate needs a default for the same NOT NULL reason as
                // last_used_delivery_address_id, so every existing row is stored as 0.
                database.execSQL("ALTER TABLE recent_search ADD COLUMN is_approximate INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
