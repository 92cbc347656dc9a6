/*
 * Builds and opens the app's SQLite database for the Room framework and hands out one data-access
 * object per DAO interface. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * create, drop, validate and open the six tables. createInvalidationTracker lists those same
 * tables so changes can be observed, and clearAllTables empties them. The schema appears three
 * times, in the CREATE statements, the validation maps and the tracker's table list, and all three
 * must change together. Each DAO getter builds its implementation lazily, once, and caches it in a
 * volatile field shared by every caller.
 */
package com.syvotor.data.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.dao.AppDataDao;
import app.data.db.dao.AppDataDao_Impl;
import app.data.db.dao.BankDao;
import app.data.db.dao.BankDao_Impl;
import app.data.db.dao.NewsDao;
import app.data.db.dao.NewsDaoImpl;
import app.data.db.dao.ReferralDataDao;
import app.data.db.dao.ReferralDataDaoImpl;
import app.data.db.dao.UserDao;
import app.data.db.dao.UserDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that supplies the parent's open-helper, tracker, clearing and
 * DAO methods, and uses the parent's mCallbacks, mDatabase and transaction helpers directly.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance, null until the first call to its getter; volatile so a thread that reads
   * it outside the lock sees a fully built object. The four fields below follow the same rule.
   */
  public volatile UserDao userDao;

  public volatile AppDataDao appDataDao;

  public volatile ReferralDataDao referralDataDao;

  public volatile NewsDao newsDao;

  public volatile BankDao bankDao;

  /**
   * Called by the framework when the database is built; returns a helper whose callback runs the
   * delegate methods below when the file is created, migrated and opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 passed to the delegate is the schema version. The hash strings passed after the
    // delegate must stay equal to the one written into room_master_table in createAllTables(), so
    // any change to the tables below needs both updated together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs for a database file that has no schema yet; IF NOT EXISTS keeps a repeated run from
      // failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three columns with the _upline1 prefix are nullable, so a row can be stored with all
        // three empty, while the other NOT NULL columns must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `mobile` TEXT NOT NULL, `email` TEXT, `dob` TEXT, `gender` TEXT, `api_token` TEXT NOT NULL, `verified` INTEGER NOT NULL, `visible_to_downline` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `_upline1visible_to_downline` INTEGER, `_upline1name` TEXT, `_upline1mobile` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppData` (`id` INTEGER NOT NULL, `update_version` INTEGER, `update_message` TEXT, `fb_banner` TEXT, `fb_rectangle` TEXT, `fb_native` TEXT, `fb_interstitial` TEXT, `start_app_id` TEXT, `terms_url` TEXT, `privacy_policy_url` TEXT, `about_us_url` TEXT, `dashboard_live_text` TEXT, `is_popup_enable` INTEGER, `_popupid` INTEGER, `_popuptitle` TEXT, `_popupdescription` TEXT, `_popupbutton_text` TEXT, `_popuptype` TEXT, `_popupurl` TEXT, `_popupbackground` TEXT, `_popupcreated_at` TEXT, `_popupupdated_at` TEXT, PRIMARY KEY(`id`))");
        // Levels is keyed by levelNumber rather than an id column, so a second row with the same
        // level number conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Levels` (`levelNumber` INTEGER NOT NULL, `levelAmount` TEXT NOT NULL, `levelMembers` INTEGER NOT NULL, PRIMARY KEY(`levelNumber`))");
        // levels is a single TEXT column, so its whole value is held as one string in each row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralData` (`id` INTEGER NOT NULL, `totalActive` TEXT NOT NULL, `totalActiveLevelOne` TEXT NOT NULL, `currentBalance` TEXT NOT NULL, `debitBalance` TEXT NOT NULL, `monthlyIncome` TEXT NOT NULL, `dailyIncome` TEXT NOT NULL, `levels` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, News declares its id without NOT NULL. As an INTEGER PRIMARY
        // KEY it aliases the SQLite rowid, so inserting a row with a null id gets a new id
        // assigned instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER, `title` TEXT, `description` TEXT, `category` TEXT, `thumbnail` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bank` (`id` INTEGER NOT NULL, `holderName` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `ifscCode` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table keeps one row, pinned to id 42 by INSERT OR REPLACE. The open helper
        // compares that row's identity_hash with the hash given to its constructor to tell whether
        // the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41f806321fb6316c21b73bead5138a2f')");
      }

      // Drops all six tables, then calls onDestructiveMigration() on each entry of mCallbacks.
      // Nothing is called when mCallbacks is null, and an empty list calls nothing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the database is rebuilt destructively during a migration; every row in the six
        // tables is lost.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `AppData`");
        _db.execSQL("DROP TABLE IF EXISTS `Levels`");
        _db.execSQL("DROP TABLE IF EXISTS `ReferralData`");
        _db.execSQL("DROP TABLE IF EXISTS `News`");
        _db.execSQL("DROP TABLE IF EXISTS `Bank`");
        // Runs only after every DROP has finished, so each callback sees the database without
        // these tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database, so each registered callback finds the tables
      // already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Drops the FTS content sync triggers left in the database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Trigger names are collected into a list first and dropped only after the cursor is
        // closed, so sqlite_master is not changed while it is still being read.
        final List<String> _triggers = new ArrayList<>();
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers whose names carry this prefix are dropped; any other trigger in the file
          // is left in place.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Compares each expected table with the one in the file, in the order User, AppData, Levels,
      // ReferralData, News, Bank. It returns at the first mismatch, so later tables go unchecked
      // once one fails. A false result carries a message built from both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count, 16 here; it only sizes the map and
        // sets no limit.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        // Each Column entry must mirror its CREATE TABLE statement: same type, true exactly
        // where NOT NULL appears, and 1 for the primary key column. A mismatch in any field fails
        // validation for the whole database.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("api_token", new TableInfo.Column("api_token", "TEXT", true, 0, null, 1));
        _columnsUser.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsUser.put("visible_to_downline", new TableInfo.Column("visible_to_downline", "INTEGER", true, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        _columnsUser.put("_upline1visible_to_downline", new TableInfo.Column("_upline1visible_to_downline", "INTEGER", false, 0, null, 1));
        _columnsUser.put("_upline1name", new TableInfo.Column("_upline1name", "TEXT", false, 0, null, 1));
        _columnsUser.put("_upline1mobile", new TableInfo.Column("_upline1mobile", "TEXT", false, 0, null, 1));
        // Both sets are empty because no CREATE statement above declares a foreign key or an
        // index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live structure of the User table from the open database so it can be compared
        // with the expected description.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class and prints both descriptions. A
          // change in, say, the nullability of mobile then shows up as a difference between the
          // Expected and Found blocks.
          return new RoomOpenHelper.ValidationResult(false, "User(com.syvotor.data.db.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // 22 is the column count of AppData. Every column but id is nullable, matching the CREATE
        // statement, where only id carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppData = new HashMap<String, TableInfo.Column>(22);
        _columnsAppData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppData.put("update_version", new TableInfo.Column("update_version", "INTEGER", false, 0, null, 1));
        _columnsAppData.put("update_message", new TableInfo.Column("update_message", "TEXT", false, 0, null, 1));
        _columnsAppData.put("fb_banner", new TableInfo.Column("fb_banner", "TEXT", false, 0, null, 1));
        _columnsAppData.put("fb_rectangle", new TableInfo.Column("fb_rectangle", "TEXT", false, 0, null, 1));
        _columnsAppData.put("fb_native", new TableInfo.Column("fb_native", "TEXT", false, 0, null, 1));
        _columnsAppData.put("fb_interstitial", new TableInfo.Column("fb_interstitial", "TEXT", false, 0, null, 1));
        _columnsAppData.put("start_app_id", new TableInfo.Column("start_app_id", "TEXT", false, 0, null, 1));
        _columnsAppData.put("terms_url", new TableInfo.Column("terms_url", "TEXT", false, 0, null, 1));
        _columnsAppData.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, 1));
        _columnsAppData.put("about_us_url", new TableInfo.Column("about_us_url", "TEXT", false, 0, null, 1));
        _columnsAppData.put("dashboard_live_text", new TableInfo.Column("dashboard_live_text", "TEXT", false, 0, null, 1));
        _columnsAppData.put("is_popup_enable", new TableInfo.Column("is_popup_enable", "INTEGER", false, 0, null, 1));
        // All nine columns with the _popup prefix are nullable, so a row with no popup values
        // still validates as long as each column exists with its declared type.
        _columnsAppData.put("_popupid", new TableInfo.Column("_popupid", "INTEGER", false, 0, null, 1));
        _columnsAppData.put("_popuptitle", new TableInfo.Column("_popuptitle", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupdescription", new TableInfo.Column("_popupdescription", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupbutton_text", new TableInfo.Column("_popupbutton_text", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popuptype", new TableInfo.Column("_popuptype", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupurl", new TableInfo.Column("_popupurl", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupbackground", new TableInfo.Column("_popupbackground", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupcreated_at", new TableInfo.Column("_popupcreated_at", "TEXT", false, 0, null, 1));
        _columnsAppData.put("_popupupdated_at", new TableInfo.Column("_popupupdated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppData = new TableInfo("AppData", _columnsAppData, _foreignKeysAppData, _indicesAppData);
        final TableInfo _existingAppData = TableInfo.read(_db, "AppData");
        if (!_infoAppData.equals(_existingAppData)) {
          return new RoomOpenHelper.ValidationResult(false, "AppData(com.syvotor.data.db.entities.AppData).\n"
                  + " Expected:\n" + _infoAppData + "\n"
                  + " Found:\n" + _existingAppData);
        }
        // Levels has three columns, all NOT NULL, with levelNumber at primary key position 1
        // instead of an id column.
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(3);
        _columnsLevels.put("levelNumber", new TableInfo.Column("levelNumber", "INTEGER", true, 1, null, 1));
        _columnsLevels.put("levelAmount", new TableInfo.Column("levelAmount", "TEXT", true, 0, null, 1));
        _columnsLevels.put("levelMembers", new TableInfo.Column("levelMembers", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevels = new TableInfo("Levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "Levels");
        if (!_infoLevels.equals(_existingLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "Levels(com.syvotor.data.db.entities.Levels).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        // Every ReferralData column except id is declared TEXT NOT NULL, including money and count
        // values such as currentBalance, so the stored table must hold them as non-null strings.
        final HashMap<String, TableInfo.Column> _columnsReferralData = new HashMap<String, TableInfo.Column>(8);
        _columnsReferralData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReferralData.put("totalActive", new TableInfo.Column("totalActive", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("totalActiveLevelOne", new TableInfo.Column("totalActiveLevelOne", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("currentBalance", new TableInfo.Column("currentBalance", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("debitBalance", new TableInfo.Column("debitBalance", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("monthlyIncome", new TableInfo.Column("monthlyIncome", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("dailyIncome", new TableInfo.Column("dailyIncome", "TEXT", true, 0, null, 1));
        _columnsReferralData.put("levels", new TableInfo.Column("levels", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralData = new TableInfo("ReferralData", _columnsReferralData, _foreignKeysReferralData, _indicesReferralData);
        final TableInfo _existingReferralData = TableInfo.read(_db, "ReferralData");
        if (!_infoReferralData.equals(_existingReferralData)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralData(com.syvotor.data.db.entities.ReferralData).\n"
                  + " Expected:\n" + _infoReferralData + "\n"
                  + " Found:\n" + _existingReferralData);
        }
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(7);
        // id is the only primary key column here declared with notNull false, mirroring the News
        // CREATE statement. Setting it true without also changing that statement would fail
        // validation.
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNews.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsNews.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsNews.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsNews.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "News");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.syvotor.data.db.entities.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Bank requires every column, so a valid row always carries the holder name, account
        // number, code and both timestamps.
        final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(6);
        _columnsBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBank.put("holderName", new TableInfo.Column("holderName", "TEXT", true, 0, null, 1));
        _columnsBank.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, 1));
        _columnsBank.put("ifscCode", new TableInfo.Column("ifscCode", "TEXT", true, 0, null, 1));
        _columnsBank.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsBank.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBank = new TableInfo("Bank", _columnsBank, _foreignKeysBank, _indicesBank);
        final TableInfo _existingBank = TableInfo.read(_db, "Bank");
        if (!_infoBank.equals(_existingBank)) {
          return new RoomOpenHelper.ValidationResult(false, "Bank(com.syvotor.data.db.entities.Bank).\n"
                  + " Expected:\n" + _infoBank + "\n"
                  + " Found:\n" + _existingBank);
        }
        // Reached only when all six tables match; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Opening the database adds no statements of its own; it starts the invalidation tracker
      // that refreshes the DAOs' LiveData after writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in the parent's field before the tracker starts and before any
        // callback runs, so both see it already set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "41f806321fb6316c21b73bead5138a2f", "98da22c12309fd51398f2c61bffe438b");
    // configuration.name is passed on as given; for a SupportSQLiteOpenHelper, a null name asks
    // for an in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // This check runs after the RoomOpenHelper is built, so a missing context is reported here,
    // before the factory creates any helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper; this
    // method supplies only the context, the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker the parent uses to tell observers which tables changed after a write.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the tables created in createAllTables(). A table left out here is never
    // reported to observers when it changes. The two empty maps reflect that this schema has no
    // shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","AppData","Levels","ReferralData","News","Bank");
  }

  /**
   * Deletes every row from the six tables in one transaction but keeps the schema, then
   * checkpoints the write-ahead log and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back, so the tables are never left partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `AppData`");
      _db.execSQL("DELETE FROM `Levels`");
      _db.execSQL("DELETE FROM `ReferralData`");
      _db.execSQL("DELETE FROM `News`");
      _db.execSQL("DELETE FROM `Bank`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the step is skipped while an outer
      // transaction from the caller is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first read skips the lock once the field is set, and the second
   * check inside the lock keeps two threads that both saw null from each building an instance.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as userDao(). The lock is this database object, so all five
   * getters share one monitor and briefly block one another on first use.
   */
  @Override
  public AppDataDao appDataDao() {
    if (appDataDao != null) {
      return appDataDao;
    } else {
      synchronized(this) {
        if(appDataDao == null) {
          appDataDao = new AppDataDao_Impl(this);
        }
        return appDataDao;
      }
    }
  }

  /**
   * The implementation is built with this database as its argument, so the cached DAO and the
   * database it uses are tied to this instance.
   */
  @Override
  public ReferralDataDao referralDataDao() {
    if (referralDataDao != null) {
      return referralDataDao;
    } else {
      synchronized(this) {
        if(referralDataDao == null) {
          referralDataDao = new ReferralDataDaoImpl(this);
        }
        return referralDataDao;
      }
    }
  }

  /**
   * After the first successful call, every later caller gets the same NewsDao instance without
   * taking the lock.
   */
  @Override
  public NewsDao newsDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
      }
    }
  }

  /**
   * The last getter follows the same pattern. A new DAO added to the parent needs its own volatile
   * field and a getter of this shape, and its tables must be added to the schema, validation and
   * tracker above.
   */
  @Override
  public BankDao bankDao() {
    if (bankDao != null) {
      return bankDao;
    } else {
      synchronized(this) {
        if(bankDao == null) {
          bankDao = new BankDao_Impl(this);
        }
        return bankDao;
      }
    }
  }
}
