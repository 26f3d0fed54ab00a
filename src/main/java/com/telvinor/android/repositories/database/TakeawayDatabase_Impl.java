package com.telvinor.android.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_TakeawayDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TakeawayDatabase (schema version 1): the fastly_cache table only, with
 * the same layout as in ApplicationDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TakeawayDatabase_Impl extends TakeawayDatabase {
  private volatile RequestCacheDao _requestCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6731aef842921350b115e7afe8f6c6bb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFastlyCache = new HashMap<String, TableInfo.Column>(4);
        _columnsFastlyCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("requestResult", new TableInfo.Column("requestResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastlyCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastlyCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastlyCache = new TableInfo("fastly_cache", _columnsFastlyCache, _foreignKeysFastlyCache, _indicesFastlyCache);
        final TableInfo _existingFastlyCache = TableInfo.read(db, "fastly_cache");
        if (!_infoFastlyCache.equals(_existingFastlyCache)) {
          return new RoomOpenHelper.ValidationResult(false, "fastly_cache(com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache).\n"
                  + " Expected:\n" + _infoFastlyCache + "\n"
                  + " Found:\n" + _existingFastlyCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6731aef842921350b115e7afe8f6c6bb", "6731aef842921350b115e7afe8f6c6bb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fastly_cache");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fastly_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RequestCacheDao.class, RequestCacheDao_TakeawayDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public RequestCacheDao requestCacheDao() {
    if (_requestCacheDao != null) {
      return _requestCacheDao;
    } else {
      synchronized(this) {
        if(_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_TakeawayDatabase_Impl(this);
        }
        return _requestCacheDao;
      }
    }
  }
}
