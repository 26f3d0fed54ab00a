/*
 * Room database implementation for a single table, pinned_consumer_address, at schema version 2.
 * createOpenHelper gives a RoomOpenHelper a delegate that creates the table and Room's master
 * table, checks that the live table has the expected columns, key positions and nullability, and
 * passes create, open and destructive-migration events on to registered callbacks. The
 * invalidation tracker watches the same table so observers hear about changes.
 * getPinnedConsumerAddressDao lazily builds one CyriDorDaoImpl that every caller then shares, and
 * no auto-migrations or migration specs are declared.
 */
package com.renvalio.location.api.db.pinnedconsumeraddress;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.pinned.CyriDorDaoImpl;
import app.cache.pinned.CyriDorRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PinnedConsumerAddressDatabase_Impl extends PinnedConsumerAddressDatabase {
  /**
   * volatile so the unlocked read in getPinnedConsumerAddressDao sees a fully published instance.
   */
  private volatile CyriDorRepository pinnedConsumerAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. A database stored under a different version goes through Room's
    // migration handling before it is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key spans city, postcode and the four address lines, so two rows that share
        // all six conflict even if their coordinates differ. tenant is the only column allowed to
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pinned_consumer_address` (`city` TEXT NOT NULL, `postcode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address_line1` TEXT NOT NULL, `address_line2` TEXT NOT NULL, `address_line3` TEXT NOT NULL, `address_line4` TEXT NOT NULL, `inserted` INTEGER NOT NULL, `zoomLevel` REAL NOT NULL, `mapMode` TEXT NOT NULL, `tenant` TEXT, PRIMARY KEY(`city`, `postcode`, `address_line1`, `address_line2`, `address_line3`, `address_line4`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed id 42 so later opens can compare it with
        // the first hash passed to RoomOpenHelper. The two must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a86e385509efcf638b14172589ec3532')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `pinned_consumer_address`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database and invalidation tracker are set up before the callbacks run, so callbacks
        // can already use them.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // A library step done before every migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPinnedConsumerAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsPinnedConsumerAddress.put("city", new TableInfo.Column("city", "TEXT", true, 1, null, 1));
        _columnsPinnedConsumerAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 2, null, 1));
        _columnsPinnedConsumerAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsPinnedConsumerAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsPinnedConsumerAddress.put("address_line1", new TableInfo.Column("address_line1", "TEXT", true, 3, null, 1));
        _columnsPinnedConsumerAddress.put("address_line2", new TableInfo.Column("address_line2", "TEXT", true, 4, null, 1));
        _columnsPinnedConsumerAddress.put("address_line3", new TableInfo.Column("address_line3", "TEXT", true, 5, null, 1));
        _columnsPinnedConsumerAddress.put("address_line4", new TableInfo.Column("address_line4", "TEXT", true, 6, null, 1));
        _columnsPinnedConsumerAddress.put("inserted", new TableInfo.Column("inserted", "INTEGER", true, 0, null, 1));
        _columnsPinnedConsumerAddress.put("zoomLevel", new TableInfo.Column("zoomLevel", "REAL", true, 0, null, 1));
        _columnsPinnedConsumerAddress.put("mapMode", new TableInfo.Column("mapMode", "TEXT", true, 0, null, 1));
        _columnsPinnedConsumerAddress.put("tenant", new TableInfo.Column("tenant", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinnedConsumerAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinnedConsumerAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinnedConsumerAddress = new TableInfo("pinned_consumer_address", _columnsPinnedConsumerAddress, _foreignKeysPinnedConsumerAddress, _indicesPinnedConsumerAddress);
        final TableInfo _existingPinnedConsumerAddress = TableInfo.read(db, "pinned_consumer_address");
        // On mismatch, the result carries the expected and found table descriptions so Room can
        // report exactly which schema differs.
        if (!_infoPinnedConsumerAddress.equals(_existingPinnedConsumerAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "pinned_consumer_address(com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressEntity).\n"
                  + " Expected:\n" + _infoPinnedConsumerAddress + "\n"
                  + " Found:\n" + _existingPinnedConsumerAddress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a86e385509efcf638b14172589ec3532", "25bac55b023936e0a02e30df88da88fd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the real SQLite helper around the Room
    // callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is observed, and there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pinned_consumer_address");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pinned_consumer_address`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log after the transaction ends and closes the returned cursor
      // straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so version changes depend on migrations supplied elsewhere or on
    // destructive fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> migrationsSet = new HashSet<>();
    return migrationsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the type converters the generated DAO needs, keyed by its repository interface.
    _result.put(CyriDorRepository.class, CyriDorDaoImpl.getRequiredConverters());
    return _result;
  }

  @Override
  public CyriDorRepository getPinnedConsumerAddressDao() {
    // The fast path skips the lock; the second null check inside the lock stops two racing threads
    // from each creating a DAO.
    if (pinnedConsumerAddressDao != null) {
      return pinnedConsumerAddressDao;
    } else {
      synchronized(this) {
        if(pinnedConsumerAddressDao == null) {
          pinnedConsumerAddressDao = new CyriDorDaoImpl(this);
        }
        return pinnedConsumerAddressDao;
      }
    }
  }
}
