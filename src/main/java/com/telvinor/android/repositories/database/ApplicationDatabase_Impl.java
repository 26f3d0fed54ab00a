/*
 * Implements the concrete Room database behind ApplicationDatabase, holding five tables: delivery
 * addresses, delivery notes, dine-in order numbers, a URL-keyed request cache and current orders.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates these tables
 * against schema version 6 and records mDatabase on open. createInvalidationTracker tells Room
 * which tables to watch for change notifications. The five DAO accessors create their
 * implementations lazily on first use, each bound to this database, and reuse that single instance
 * afterwards. clearAllTables empties every table in one transaction and then compacts the file.
 */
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

import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao_Impl;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao_Impl;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_ApplicationDatabase_Impl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao_Impl;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.dao.OrderDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema knowledge is repeated across the class: the same five table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table change must be made in each place.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Each DAO field starts null and is set at most once by its accessor; volatile lets the
  // unsynchronized first read in the accessor see a fully built instance published by another
  // thread.
  private volatile DeliveryAddressDao _deliveryAddressDao;

  private volatile DeliveryNoteDao _deliveryNoteDao;

  private volatile DineInOrderDao _dineInOrderDao;

  private volatile RequestCacheDao _requestCacheDao;

  private volatile OrderDataDao _orderDataDao;

  // Called by Room when the database is built; the returned helper opens the file lazily, and the
  // delegate callbacks below run the first time a connection is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version; RoomOpenHelper compares it with the stored version and, after a
    // successful open or migration, checks the first hash string against the one recorded in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Uses IF NOT EXISTS so running it again on a database that already has the table is
        // harmless; the composite key means at most one address per countryIso and deliveryAreaId
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_address` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `userAddressId` TEXT, `streetAndHouseNumber` TEXT NOT NULL, `postcode` TEXT, `city` TEXT NOT NULL, `accessCode` TEXT, `apartmentName` TEXT, `door` TEXT, `entrance` TEXT, `flatNumber` TEXT, `floor` TEXT, `intercom` TEXT, `stock` TEXT, `companyName` TEXT, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dine_in_order` (`orderNumber` TEXT NOT NULL, PRIMARY KEY(`orderNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_note` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `deliveryNote` TEXT NOT NULL, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        // Address columns here are nullable, unlike in delivery_address where streetAndHouseNumber
        // and city are NOT NULL; the key is orderNumber, so orderId may be absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `current_orders` (`orderId` TEXT, `orderNumber` TEXT NOT NULL, `orderInformation` TEXT, `foodTrackerUrl` TEXT, `foodTrackerShareUrl` TEXT, `clientId` TEXT, `adjustClientId` TEXT, `restaurantId` TEXT NOT NULL, `paymentMethodId` TEXT NOT NULL, `isSavedPayment` INTEGER NOT NULL, `userAddressId` TEXT, `streetAndHouseNumber` TEXT, `postcode` TEXT, `city` TEXT, `accessCode` TEXT, `apartmentName` TEXT, `door` TEXT, `entrance` TEXT, `flatNumber` TEXT, `floor` TEXT, `intercom` TEXT, `stock` TEXT, `companyName` TEXT, `date` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`orderNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash argument passed to RoomOpenHelper below,
        // otherwise a freshly created database would fail Room's identity check on the next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cebbea20767ce079621ea49af71af476')");
      }

      // Room calls this for a destructive migration when no migration path covers the version
      // change, after which createAllTables rebuilds an empty schema; room_master_table is left in
      // place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `delivery_address`");
        db.execSQL("DROP TABLE IF EXISTS `dine_in_order`");
        db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
        db.execSQL("DROP TABLE IF EXISTS `delivery_note`");
        db.execSQL("DROP TABLE IF EXISTS `current_orders`");
        // mCallbacks holds the callbacks registered when the database was built and may be null
        // when none were added, hence the check in this and the next two hooks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables, so registered
      // callbacks can seed data into the new tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, including after a migration.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection before anything else so that code running from the callbacks
        // below can already use this database.
        mDatabase = db;
        // Must run before user onOpen callbacks so change tracking is active for any writes those
        // callbacks make.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before migrations run; with no full-text tables
        // declared here there are normally none to remove, so this is a no-op in practice.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected description of each table and compares it with the live schema read
      // from SQLite, returning the first mismatch in table order, or success once all five match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity matches the 15 columns of delivery_address.
        final HashMap<String, TableInfo.Column> _columnsDeliveryAddress = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and origin; position 1 for countryIso and 2 for deliveryAreaId reproduce PRIMARY
        // KEY(countryIso, deliveryAreaId), and 0 marks a non-key column.
        _columnsDeliveryAddress.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("userAddressId", new TableInfo.Column("userAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("streetAndHouseNumber", new TableInfo.Column("streetAndHouseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("apartmentName", new TableInfo.Column("apartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none; adding an
        // index to the table without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryAddress = new TableInfo("delivery_address", _columnsDeliveryAddress, _foreignKeysDeliveryAddress, _indicesDeliveryAddress);
        // TableInfo.read describes the table as it exists on disk; if the table is absent the
        // result has no columns and the comparison below fails.
        final TableInfo _existingDeliveryAddress = TableInfo.read(db, "delivery_address");
        // Equality covers name, columns, foreign keys and indices; on mismatch the message carries
        // both descriptions, which Room raises as an error when opening.
        if (!_infoDeliveryAddress.equals(_existingDeliveryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_address(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData).\n"
                  + " Expected:\n" + _infoDeliveryAddress + "\n"
                  + " Found:\n" + _existingDeliveryAddress);
        }
        // dine_in_order has a single column, orderNumber, which is also its key, so each order
        // number is stored at most once.
        final HashMap<String, TableInfo.Column> _columnsDineInOrder = new HashMap<String, TableInfo.Column>(1);
        _columnsDineInOrder.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDineInOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDineInOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDineInOrder = new TableInfo("dine_in_order", _columnsDineInOrder, _foreignKeysDineInOrder, _indicesDineInOrder);
        final TableInfo _existingDineInOrder = TableInfo.read(db, "dine_in_order");
        if (!_infoDineInOrder.equals(_existingDineInOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "dine_in_order(com.telvinor.android.repositories.dinein.model.DineInOrderData).\n"
                  + " Expected:\n" + _infoDineInOrder + "\n"
                  + " Found:\n" + _existingDineInOrder);
        }
        // The cache table is keyed by url, so storing a result for an existing url replaces or
        // conflicts with that row rather than adding a second one, depending on the DAO's insert
        // strategy.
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
        // Shares the countryIso and deliveryAreaId composite key with delivery_address, so each
        // area holds at most one note.
        final HashMap<String, TableInfo.Column> _columnsDeliveryNote = new HashMap<String, TableInfo.Column>(3);
        _columnsDeliveryNote.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryNote.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryNote.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryNote = new TableInfo("delivery_note", _columnsDeliveryNote, _foreignKeysDeliveryNote, _indicesDeliveryNote);
        final TableInfo _existingDeliveryNote = TableInfo.read(db, "delivery_note");
        if (!_infoDeliveryNote.equals(_existingDeliveryNote)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_note(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity).\n"
                  + " Expected:\n" + _infoDeliveryNote + "\n"
                  + " Found:\n" + _existingDeliveryNote);
        }
        // Capacity 25 matches the column count of current_orders; isSavedPayment and timestamp are
        // the NOT NULL integer columns, while date may be null.
        final HashMap<String, TableInfo.Column> _columnsCurrentOrders = new HashMap<String, TableInfo.Column>(25);
        _columnsCurrentOrders.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("orderInformation", new TableInfo.Column("orderInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("foodTrackerUrl", new TableInfo.Column("foodTrackerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("foodTrackerShareUrl", new TableInfo.Column("foodTrackerShareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("adjustClientId", new TableInfo.Column("adjustClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("isSavedPayment", new TableInfo.Column("isSavedPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("userAddressId", new TableInfo.Column("userAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("streetAndHouseNumber", new TableInfo.Column("streetAndHouseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("apartmentName", new TableInfo.Column("apartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentOrders.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentOrders = new TableInfo("current_orders", _columnsCurrentOrders, _foreignKeysCurrentOrders, _indicesCurrentOrders);
        final TableInfo _existingCurrentOrders = TableInfo.read(db, "current_orders");
        if (!_infoCurrentOrders.equals(_existingCurrentOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "current_orders(com.telvinor.android.repositories.order.model.OrderData).\n"
                  + " Expected:\n" + _infoCurrentOrders + "\n"
                  + " Found:\n" + _existingCurrentOrders);
        }
        // Reached only when all five tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cebbea20767ce079621ea49af71af476", "71bda2c6fe15c44bd0fc2d7ddf643f04");
    // Only the context, name and callback are taken from the configuration; when the name is null,
    // SupportSQLite opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the concrete SQLite helper can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker is what lets observable DAO queries re-run after writes to these tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No full-text shadow tables and no views are declared, so both maps are empty and only these
    // five table names are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "delivery_address","dine_in_order","fastly_cache","delivery_note","current_orders");
  }

  // Deletes every row but keeps the schema, the version and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs run in one transaction, so either all tables are emptied or, if one
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `delivery_address`");
      _db.execSQL("DELETE FROM `dine_in_order`");
      _db.execSQL("DELETE FROM `fastly_cache`");
      _db.execSQL("DELETE FROM `delivery_note`");
      _db.execSQL("DELETE FROM `current_orders`");
      // Without this call, endTransaction rolls back and every deleted row is restored.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup steps below.
      super.endTransaction();
      // A full write-ahead-log checkpoint writes the committed deletions back into the main
      // database file; the returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; if the caller wrapped this call in its own
      // outer transaction, inTransaction stays true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // at build time that matching converter instances were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeliveryAddressDao.class, DeliveryAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryNoteDao.class, DeliveryNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DineInOrderDao.class, DineInOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestCacheDao.class, RequestCacheDao_ApplicationDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDataDao.class, OrderDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration needs a spec class, so the builder requires none.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so every version change must be covered by migrations added to the
  // builder or by destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the unsynchronized read serves the common case cheaply, and the check
  // repeated inside the lock makes sure that two threads racing on first use still create only one
  // instance.
  @Override
  public DeliveryAddressDao deliveryAddressDao() {
    if (_deliveryAddressDao != null) {
      return _deliveryAddressDao;
    } else {
      // Locks on the database object itself, which all five accessors share, so the first creation
      // of any DAO briefly blocks first creation of the others.
      synchronized(this) {
        if(_deliveryAddressDao == null) {
          _deliveryAddressDao = new DeliveryAddressDao_Impl(this);
        }
        return _deliveryAddressDao;
      }
    }
  }

  // Same lazy single-instance pattern as deliveryAddressDao, for the delivery note DAO.
  @Override
  public DeliveryNoteDao deliveryNoteDao() {
    if (_deliveryNoteDao != null) {
      return _deliveryNoteDao;
    } else {
      synchronized(this) {
        if(_deliveryNoteDao == null) {
          _deliveryNoteDao = new DeliveryNoteDao_Impl(this);
        }
        return _deliveryNoteDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the DAO over dine_in_order.
  @Override
  public DineInOrderDao dineInOrderDao() {
    if (_dineInOrderDao != null) {
      return _dineInOrderDao;
    } else {
      synchronized(this) {
        if(_dineInOrderDao == null) {
          _dineInOrderDao = new DineInOrderDao_Impl(this);
        }
        return _dineInOrderDao;
      }
    }
  }

  // Same lazy single-instance pattern; the implementation is created with this database, so its
  // queries run on this database's connection and invalidation tracker.
  @Override
  public RequestCacheDao requestCacheDao() {
    if (_requestCacheDao != null) {
      return _requestCacheDao;
    } else {
      synchronized(this) {
        if(_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_ApplicationDatabase_Impl(this);
        }
        return _requestCacheDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the DAO over current_orders.
  @Override
  public OrderDataDao orderDataDao() {
    if (_orderDataDao != null) {
      return _orderDataDao;
    } else {
      synchronized(this) {
        if(_orderDataDao == null) {
          _orderDataDao = new OrderDataDao_Impl(this);
        }
        return _orderDataDao;
      }
    }
  }
}
