package com.renvalio.location.api.db.recentsearch;

import app.recentsearch.RecentSearchDaoImpl;
import app.recentsearch.RecentSearchStore;

import d6.u_2;

import h6.g_2;
import h6.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every change to the recent_search columns or key must be made in the CREATE statement in a() and
 * in the expected-column map in g() together. The validation in g() fails on any difference
 * between them.
 */
public final class LocationDatabase_Impl extends LocationDatabase {
  private volatile RecentSearchStore dao;

  @Override
  protected h_2 h(d6.h_2 configuration) {
    final u_2 _openCallback = new u_2(configuration, new u_2.b_2(9) {
      @Override
      public void a(g_2 db) {
        // The primary key has seven columns, so a row is unique per full address, not per
        // coordinate. Their order here must match the key positions 1 to 7 given in g().
        app.core.init.G("CREATE TABLE IF NOT EXISTS `recent_search` (`street` TEXT NOT NULL, `street_number` TEXT NOT NULL, `city` TEXT NOT NULL, `postcode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `admin_area` TEXT NOT NULL, `inserted` INTEGER NOT NULL, `address_line1` TEXT NOT NULL, `address_line2` TEXT NOT NULL, `address_line3` TEXT NOT NULL, `address_type` TEXT NOT NULL, `tenant` TEXT, `is_approximate` INTEGER NOT NULL, `last_used_delivery_address_id` INTEGER NOT NULL DEFAULT 0, `accuracy` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`street`, `street_number`, `city`, `postcode`, `address_line1`, `address_line2`, `address_line3`))");
        app.core.init.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the first string passed to u_2 below. Change both if the schema
        // changes.
        app.core.init.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7943fcb7e9b8fbed254feed6206a42f1')");
      }

      @Override
      public void b(g_2 db) {
        // The table is dropped before each h entry's b(db) runs, so those callbacks see the table
        // already gone.
        app.core.init.G("DROP TABLE IF EXISTS `recent_search`");
        if (LocationDatabase_Impl.this.h != null) {
          // The size is read once, so entries added to h during the loop are not visited.
          for (int i = 0, _size = LocationDatabase_Impl.this.h.size(); i < _size; i++) {
            LocationDatabase_Impl.this.h.get(i).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (LocationDatabase_Impl.this.h != null) {
          for (int i = 0, _size = LocationDatabase_Impl.this.h.size(); i < _size; i++) {
            LocationDatabase_Impl.this.h.get(i).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // Field a is assigned before w(db) and the h callbacks run.
        LocationDatabase_Impl.this.a = db;
        LocationDatabase_Impl.this.w(db);
        if (LocationDatabase_Impl.this.h != null) {
          for (int i = 0, _size = LocationDatabase_Impl.this.h.size(); i < _size; i++) {
            LocationDatabase_Impl.this.h.get(i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        f6.b_2.b(db);
      }

      @Override
      public u_2.c_2 g(g_2 _db) {
        // The map holds all 16 columns from the CREATE statement. Only "tenant" is nullable.
        final HashMap<String, f6.e_2.a_2> _columnsRecentSearch = new HashMap<String, f6.e_2.a_2>(16);
        // The fourth argument is the column's position in the primary key, where 0 means not in
        // the key. For example, street is 1 and address_line3 is 7, matching the PRIMARY KEY
        // order.
        _columnsRecentSearch.put("street", new f6.e_2.a_2("street", "TEXT", true, 1, null, 1));
        _columnsRecentSearch.put("street_number", new f6.e_2.a_2("street_number", "TEXT", true, 2, null, 1));
        _columnsRecentSearch.put("city", new f6.e_2.a_2("city", "TEXT", true, 3, null, 1));
        _columnsRecentSearch.put("postcode", new f6.e_2.a_2("postcode", "TEXT", true, 4, null, 1));
        _columnsRecentSearch.put("latitude", new f6.e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsRecentSearch.put("longitude", new f6.e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsRecentSearch.put("admin_area", new f6.e_2.a_2("admin_area", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("inserted", new f6.e_2.a_2("inserted", "INTEGER", true, 0, null, 1));
        _columnsRecentSearch.put("address_line1", new f6.e_2.a_2("address_line1", "TEXT", true, 5, null, 1));
        _columnsRecentSearch.put("address_line2", new f6.e_2.a_2("address_line2", "TEXT", true, 6, null, 1));
        _columnsRecentSearch.put("address_line3", new f6.e_2.a_2("address_line3", "TEXT", true, 7, null, 1));
        _columnsRecentSearch.put("address_type", new f6.e_2.a_2("address_type", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("tenant", new f6.e_2.a_2("tenant", "TEXT", false, 0, null, 1));
        _columnsRecentSearch.put("is_approximate", new f6.e_2.a_2("is_approximate", "INTEGER", true, 0, null, 1));
        // The default "0" mirrors DEFAULT 0 in the CREATE statement. A mismatch fails validation.
        _columnsRecentSearch.put("last_used_delivery_address_id", new f6.e_2.a_2("last_used_delivery_address_id", "INTEGER", true, 0, "0", 1));
        _columnsRecentSearch.put("accuracy", new f6.e_2.a_2("accuracy", "INTEGER", true, 0, "0", 1));
        final HashSet<f6.e_2.c_2> _foreignKeysRecentSearch = new HashSet<f6.e_2.c_2>(0);
        final HashSet<f6.e_2.e_3> _indicesRecentSearch = new HashSet<f6.e_2.e_3>(0);
        final f6.e_2 _infoRecentSearch = new f6.e_2("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final f6.e_2 _existingRecentSearch = f6.e_2.a(_db, "recent_search");
        // The whole table description is compared: columns, key positions, defaults, foreign keys
        // and indices. Both sets are empty here, so the existing table must have none either.
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          // The message names the entity class and prints both descriptions, to locate the
          // differing column.
          return new u_2.c_2(false, "recent_search(com.renvalio.location.api.db.recentsearch.entities.EntityRecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new u_2.c_2(true, null);
      }
    }, "7943fcb7e9b8fbed254feed6206a42f1", "26ac64238017a53f6d56f845c687365f");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _db = configuration.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  protected androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // recent_search is the only table listed, with no shadow tables and no views.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "recent_search");
  }

  @Override
  public List<e6.b_2> j(
      Map<Class<? extends e6.a_2>, e6.a_2> autoMigrationSpecsMap) {
    // The spec map is not read, and an empty list is always returned.
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends e6.a_2>> p() {
    Set<Class<? extends e6.a_2>> _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters are registered under the store interface, not under its implementation class.
    _typeConvertersMap.put(RecentSearchStore.class, RecentSearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. The field is volatile so a thread skipping the lock still sees a fully
   * built DAO. At most one RecentSearchDaoImpl is created per database.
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
