/*
 * Opens and checks, through Room, the SQLite file behind LocationDatabase, which holds one table,
 * recent_search. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table, and hands it to the SQLiteOpenHelper factory the configuration supplies.
 * The first string passed next to the delegate is the schema identity stored in room_master_table,
 * which later opens compare against. createInvalidationTracker watches recent_search for changes,
 * clearAllTables empties it, and getRecentSearchDao builds one RecentSearchDaoImpl per database
 * instance and shares it across threads.
 */
package com.renvalio.location.api.db.recentsearch;

import app.recentsearch.RecentSearchDaoImpl;
import app.recentsearch.RecentSearchStore;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every change to the recent_search columns or key must be made in the CREATE statement in createAllTables() and
 * in the expected-column map in onValidateSchema() together. The validation fails on any difference
 * between them.
 */
public final class LocationDatabase_Impl extends LocationDatabase {
  /**
   * Cached DAO, set on the first call to getRecentSearchDao. It is volatile so that the unlocked
   * first read in that method sees a reference that another thread has fully assigned.
   */
  private volatile RecentSearchStore dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating the file, running migrations, or
    // destructive recreation when the configuration allows it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key has seven columns, so a row is unique per full address, not per
        // coordinate. Their order here must match the key positions 1 to 7 given in onValidateSchema().
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`street` TEXT NOT NULL, `street_number` TEXT NOT NULL, `city` TEXT NOT NULL, `postcode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `admin_area` TEXT NOT NULL, `inserted` INTEGER NOT NULL, `address_line1` TEXT NOT NULL, `address_line2` TEXT NOT NULL, `address_line3` TEXT NOT NULL, `address_type` TEXT NOT NULL, `tenant` TEXT, `is_approximate` INTEGER NOT NULL, `last_used_delivery_address_id` INTEGER NOT NULL DEFAULT 0, `accuracy` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`street`, `street_number`, `city`, `postcode`, `address_line1`, `address_line2`, `address_line3`))");
        // Bookkeeping table whose single row, written just below, keeps the schema identity for
        // later opens to check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the first string passed to RoomOpenHelper below. Change both if the schema
        // changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7943fcb7e9b8fbed254feed6206a42f1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before each callback's onDestructiveMigration(db) runs, so those callbacks see the table
        // already gone.
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        if (mCallbacks != null) {
          // The size is read once, so callbacks added during the loop are not visited.
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      // Tells each registered callback, in list order, that the database file was just created.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker and the callbacks run.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection before any callback runs, so writes
        // made inside an onOpen callback are already tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after every migration. recent_search is not a full-text-search table, so no such
        // triggers are created again here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected shape of recent_search and compares it with what TableInfo.read finds
      // in the open file. A mismatch returns false with both descriptions, and that makes the open
      // fail instead of handing out a database with the wrong layout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecentSearch = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        // The Column arguments are name, type, not-null, primary-key position (0 means not part of
        // the key), default value and a final flag. For example, street is key column 1,
        // address_line1 is key column 5 and latitude is not in the key.
        _columnsRecentSearch.put("street", new androidx.room.util.TableInfo.Column("street", "TEXT", true, 1, null, 1));
        _columnsRecentSearch.put("street_number", new androidx.room.util.TableInfo.Column("street_number", "TEXT", true, 2, null, 1));
        _columnsRecentSearch.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", true, 3, null, 1));
        _columnsRecentSearch.put("postcode", new androidx.room.util.TableInfo.Column("postcode", "TEXT", true, 4, null, 1));
        _columnsRecentSearch.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsRecentSearch.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsRecentSearch.put("admin_area", new androidx.room.util.TableInfo.Column("admin_area", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("inserted", new androidx.room.util.TableInfo.Column("inserted", "INTEGER", true, 0, null, 1));
        _columnsRecentSearch.put("address_line1", new androidx.room.util.TableInfo.Column("address_line1", "TEXT", true, 5, null, 1));
        _columnsRecentSearch.put("address_line2", new androidx.room.util.TableInfo.Column("address_line2", "TEXT", true, 6, null, 1));
        _columnsRecentSearch.put("address_line3", new androidx.room.util.TableInfo.Column("address_line3", "TEXT", true, 7, null, 1));
        _columnsRecentSearch.put("address_type", new androidx.room.util.TableInfo.Column("address_type", "TEXT", true, 0, null, 1));
        // tenant is the only column allowed to hold NULL. This matches the CREATE statement, where
        // it alone lacks NOT NULL.
        _columnsRecentSearch.put("tenant", new androidx.room.util.TableInfo.Column("tenant", "TEXT", false, 0, null, 1));
        _columnsRecentSearch.put("is_approximate", new androidx.room.util.TableInfo.Column("is_approximate", "INTEGER", true, 0, null, 1));
        // The default "0" here must match DEFAULT 0 in the CREATE statement, because defaults are
        // part of the comparison. The same holds for accuracy below.
        _columnsRecentSearch.put("last_used_delivery_address_id", new androidx.room.util.TableInfo.Column("last_used_delivery_address_id", "INTEGER", true, 0, "0", 1));
        _columnsRecentSearch.put("accuracy", new androidx.room.util.TableInfo.Column("accuracy", "INTEGER", true, 0, "0", 1));
        // The table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRecentSearch = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRecentSearch = new androidx.room.util.TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final androidx.room.util.TableInfo _existingRecentSearch = androidx.room.util.TableInfo.read(_db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "recent_search(com.renvalio.location.api.db.recentsearch.entities.EntityRecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7943fcb7e9b8fbed254feed6206a42f1", "26ac64238017a53f6d56f845c687365f");
    // Passes the file name and the RoomOpenHelper callback to the configured factory. The file is
    // opened only on the first getReadableDatabase or getWritableDatabase, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables or views, so both maps are empty and only
    // recent_search is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because the
    // delete, checkpoint and VACUUM below all do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_search`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main file. Because it sits in the
      // finally block, it runs even after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // opened by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so each call returns a new empty list.
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec instance.
    Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes that its implementation reports as required.
    _typeConvertersMap.put(RecentSearchStore.class, RecentSearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: once dao is set, the first read skips the lock. Inside the lock the
   * null test is repeated, so two threads racing on first use create only one RecentSearchDaoImpl.
   */
  @Override
  public RecentSearchStore getRecentSearchDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new RecentSearchDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
