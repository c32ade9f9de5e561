/*
 * Builds and opens the app's SQLite database through Room at schema version 6. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the eleven tables, then
 * passes it to the configured SQLiteOpenHelper factory. On a new file createAllTables runs and
 * onValidateSchema follows. After a migration, onValidateSchema again checks every table against
 * the shape it expects and stops at the first mismatch. createInvalidationTracker lists the same
 * eleven tables so observers learn of writes, clearAllTables empties them in one transaction, and
 * each DAO getter builds its implementation once, lazily.
 */
package com.alroren.platform.repo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.AdDao_Impl;
import com.alroren.platform.model.CallToActionContentDao;
import com.alroren.platform.model.CallToActionContentDao_Impl;
import com.alroren.platform.model.CallToActionDao;
import com.alroren.platform.model.CallToActionDao_Impl;
import com.alroren.platform.model.NewsContentDao;
import com.alroren.platform.model.NewsContentDao_Impl;
import com.alroren.platform.model.NewsDao;
import com.alroren.platform.model.NewsDao_Impl;
import com.alroren.platform.model.PodcastContentDao;
import com.alroren.platform.model.PodcastContentDao_Impl;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.PodcastDao_Impl;
import com.alroren.platform.model.StreamContentDao;
import com.alroren.platform.model.StreamContentDao_Impl;
import com.alroren.platform.model.StreamDao;
import com.alroren.platform.model.StreamDao_Impl;
import com.alroren.platform.model.UtilitiesContentDao;
import com.alroren.platform.model.UtilitiesContentDao_Impl;
import com.alroren.platform.model.UtilitiesDao;
import com.alroren.platform.model.UtilitiesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 6: the eleven section and content tables. The
 * utilities content table is utilities_content, the name every migration creates; the ads table
 * carries the unique index index_ads_id that AdSection declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter below; volatile lets the unlocked
  // first read in that getter see a fully constructed instance that another thread published.
  private volatile AdDao _adDao;

  private volatile NewsDao _newsDao;

  private volatile PodcastDao _podcastDao;

  private volatile StreamDao _streamDao;

  private volatile UtilitiesDao _utilitiesDao;

  private volatile CallToActionDao _callToActionDao;

  private volatile PodcastContentDao _podcastContentDao;

  private volatile NewsContentDao _newsContentDao;

  private volatile StreamContentDao _streamContentDao;

  private volatile UtilitiesContentDao _utilitiesContentDao;

  private volatile CallToActionContentDao _callToActionContentDao;

  // Returns a helper without opening the file; the callback built here runs only when a connection
  // is first requested from that helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 6 with the file's stored version to choose between creating,
    // migrating or simply opening. The two strings after the delegate are the expected identity
    // hash and a legacy hash, and on open the value in room_master_table must equal one of them.
    // The first string must stay identical to the one createAllTables inserts, or every existing
    // file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Shared section columns come first, publisherId through locked, then the ad-specific
        // adUnitId, adSize and adTag. sortOrder and locked are NOT NULL, so every row holds
        // integers there, while every TEXT column except id may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `adUnitId` TEXT, `adSize` TEXT, `adTag` TEXT, PRIMARY KEY(`id`))");
        // onValidateSchema expects this index under exactly this name and as unique, so a file
        // that lacks it fails validation even though id is already the primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ads_id` ON `ads` (`id`)");
        // news adds content and description to the shared section columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // podcasts is the news layout plus a picture column, twelve columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, `description` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        // streams, utilities and calltoactions share one ten-column layout: the nine section
        // columns plus content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `streams` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        // UtilitiesDao.getAll orders rows from this table by sortOrder, and the NOT NULL on that
        // column guarantees every row has a sort key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `utilities` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calltoactions` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        // Content tables key on the pair (id, parentId), and both columns are NOT NULL. Rows
        // ('a','p1') and ('a','p2') can coexist, but inserting a second ('a','p1') conflicts with
        // the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
        // parentOrder is NOT NULL while downloadDate is a nullable INTEGER, so a row may leave
        // downloadDate empty but must always carry a parentOrder number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))");
        // stream_content has no link column; apart from id and parentId, every column here may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `utilities_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
        // parentId sits before bg_image and bg_color here. Column order does not matter to
        // validation, which compares columns by name through a map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calltoaction_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `buttonText` TEXT, `buttonColor` TEXT, `buttonTextColor` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, `bg_image` TEXT, `bg_color` TEXT, PRIMARY KEY(`id`, `parentId`))");
        // dropAllTables does not drop this bookkeeping table, so it survives a destructive reset
        // and the next createAllTables writes into it again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. Rerunning createAllTables, as
        // after a destructive drop, therefore overwrites the stored hash instead of adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b6a611213af4aca5d10cebf7486af93')");
      }

      // Runs when Room resets the schema instead of migrating it. Every app table is dropped
      // first, and only then does each registered callback's onDestructiveMigration run on the
      // same connection.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ads`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `podcasts`");
        _db.execSQL("DROP TABLE IF EXISTS `streams`");
        _db.execSQL("DROP TABLE IF EXISTS `utilities`");
        _db.execSQL("DROP TABLE IF EXISTS `calltoactions`");
        _db.execSQL("DROP TABLE IF EXISTS `news_content`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_content`");
        _db.execSQL("DROP TABLE IF EXISTS `stream_content`");
        _db.execSQL("DROP TABLE IF EXISTS `utilities_content`");
        _db.execSQL("DROP TABLE IF EXISTS `calltoaction_content`");
        // mCallbacks is null when no callbacks were registered, hence the guard; the indexed loop
        // visits callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables, and forwards to each registered
      // callback; opening or migrating an existing file does not reach it.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored on the database before anything else here runs, so the tracker
        // setup and the callbacks below find it already set.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. Without it, writes would not reach observers such as the
        // LiveData returned by UtilitiesDao.getAll.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run. This schema declares no
      // FTS tables, and the empty shadow-table map in createInvalidationTracker matches that.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; the migrated tables are checked by onValidateSchema during the same upgrade.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file, in the same table order as createAllTables. The first mismatch returns false at
      // once, with a message naming the table, its entity class and both shapes, so later tables
      // go unchecked. RoomOpenHelper then fails the open with that message. The method returns
      // true only when all eleven tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map's initial capacity equals that table's column count, 12 for ads. It only sizes
        // the map and neither caps nor checks how many columns are present.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are the name, declared type, not-null flag, position in the primary
        // key (0 when not part of it), default value (null for every column here) and where the
        // definition came from.
        _columnsAds.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column of ads, so its primary-key position is 1. Changing that
        // position or the not-null flag without a migration makes existing files fail validation.
        _columnsAds.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortOrder and locked are the only required columns besides id, matching INTEGER NOT NULL
        // in createAllTables.
        _columnsAds.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("adUnitId", new TableInfo.Column("adUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("adSize", new TableInfo.Column("adSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("adTag", new TableInfo.Column("adTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ads declares no foreign keys, so the expected set is empty, and a foreign key present in
        // the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(1);
        // The expected index is named index_ads_id, is unique and covers the single column id,
        // mirroring the CREATE UNIQUE INDEX statement.
        _indicesAds.add(new TableInfo.Index("index_ads_id", true, Arrays.asList("id")));
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        // Reads the table's current description from SQLite's metadata. A missing table yields no
        // columns, which never equals the expected shape.
        final TableInfo _existingAds = TableInfo.read(_db, "ads");
        // Example: an older file whose ads table lacks adTag reads back eleven columns instead of
        // twelve. The maps differ, and the method returns here without looking at news or any
        // later table.
        if (! _infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "ads(com.alroren.platform.model.AdSection).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        // news expects 11 columns: the 12 of ads, minus adUnitId, adSize and adTag, plus content
        // and description.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(11);
        _columnsNews.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.alroren.platform.model.NewsSection).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // podcasts expects 12 columns: the news layout plus picture.
        final HashMap<String, TableInfo.Column> _columnsPodcasts = new HashMap<String, TableInfo.Column>(12);
        _columnsPodcasts.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcasts.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcasts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcasts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcasts = new TableInfo("podcasts", _columnsPodcasts, _foreignKeysPodcasts, _indicesPodcasts);
        final TableInfo _existingPodcasts = TableInfo.read(_db, "podcasts");
        if (! _infoPodcasts.equals(_existingPodcasts)) {
          return new RoomOpenHelper.ValidationResult(false, "podcasts(com.alroren.platform.model.PodcastSection).\n"
                  + " Expected:\n" + _infoPodcasts + "\n"
                  + " Found:\n" + _existingPodcasts);
        }
        // streams expects 10 columns: the nine shared section columns plus content. utilities and
        // calltoactions below expect the same ten.
        final HashMap<String, TableInfo.Column> _columnsStreams = new HashMap<String, TableInfo.Column>(10);
        _columnsStreams.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreams.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreams = new TableInfo("streams", _columnsStreams, _foreignKeysStreams, _indicesStreams);
        final TableInfo _existingStreams = TableInfo.read(_db, "streams");
        if (! _infoStreams.equals(_existingStreams)) {
          return new RoomOpenHelper.ValidationResult(false, "streams(com.alroren.platform.model.StreamSection).\n"
                  + " Expected:\n" + _infoStreams + "\n"
                  + " Found:\n" + _existingStreams);
        }
        final HashMap<String, TableInfo.Column> _columnsUtilities = new HashMap<String, TableInfo.Column>(10);
        _columnsUtilities.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilities.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUtilities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUtilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUtilities = new TableInfo("utilities", _columnsUtilities, _foreignKeysUtilities, _indicesUtilities);
        final TableInfo _existingUtilities = TableInfo.read(_db, "utilities");
        if (! _infoUtilities.equals(_existingUtilities)) {
          // The message names the entity class, here UtilitiesSection, so a failed open points to
          // the class whose table no longer matches.
          return new RoomOpenHelper.ValidationResult(false, "utilities(com.alroren.platform.model.UtilitiesSection).\n"
                  + " Expected:\n" + _infoUtilities + "\n"
                  + " Found:\n" + _existingUtilities);
        }
        // calltoactions repeats the streams column set exactly; the two differ only in table name.
        final HashMap<String, TableInfo.Column> _columnsCalltoactions = new HashMap<String, TableInfo.Column>(10);
        _columnsCalltoactions.put("publisherId", new TableInfo.Column("publisherId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactions.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalltoactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalltoactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalltoactions = new TableInfo("calltoactions", _columnsCalltoactions, _foreignKeysCalltoactions, _indicesCalltoactions);
        final TableInfo _existingCalltoactions = TableInfo.read(_db, "calltoactions");
        if (! _infoCalltoactions.equals(_existingCalltoactions)) {
          return new RoomOpenHelper.ValidationResult(false, "calltoactions(com.alroren.platform.model.CallToActionSection).\n"
                  + " Expected:\n" + _infoCalltoactions + "\n"
                  + " Found:\n" + _existingCalltoactions);
        }
        // The content tables start here. None of them has publisherId, type, location, sortOrder
        // or locked, and each adds parentId as the second key column.
        final HashMap<String, TableInfo.Column> _columnsNewsContent = new HashMap<String, TableInfo.Column>(9);
        _columnsNewsContent.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsContent.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId has primary-key position 2, after id at 1. Swapping the positions would
        // describe a different key and fail against files created with PRIMARY KEY(id, parentId).
        _columnsNewsContent.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsContent = new TableInfo("news_content", _columnsNewsContent, _foreignKeysNewsContent, _indicesNewsContent);
        final TableInfo _existingNewsContent = TableInfo.read(_db, "news_content");
        if (! _infoNewsContent.equals(_existingNewsContent)) {
          return new RoomOpenHelper.ValidationResult(false, "news_content(com.alroren.platform.model.NewsContent).\n"
                  + " Expected:\n" + _infoNewsContent + "\n"
                  + " Found:\n" + _existingNewsContent);
        }
        // podcast_content expects 13 columns. That is fewer than stream_content's 16 and
        // calltoaction_content's 14, and more than the nine in news_content and utilities_content.
        final HashMap<String, TableInfo.Column> _columnsPodcastContent = new HashMap<String, TableInfo.Column>(13);
        _columnsPodcastContent.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("parentTitle", new TableInfo.Column("parentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentOrder is the only required INTEGER among the content tables, and downloadDate on
        // the next line is the only nullable one; flipping either flag needs a migration.
        _columnsPodcastContent.put("parentOrder", new TableInfo.Column("parentOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastContent.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastContent = new TableInfo("podcast_content", _columnsPodcastContent, _foreignKeysPodcastContent, _indicesPodcastContent);
        final TableInfo _existingPodcastContent = TableInfo.read(_db, "podcast_content");
        if (! _infoPodcastContent.equals(_existingPodcastContent)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_content(com.alroren.platform.model.PodcastContent).\n"
                  + " Expected:\n" + _infoPodcastContent + "\n"
                  + " Found:\n" + _existingPodcastContent);
        }
        // stream_content expects 16 columns, with eight nullable TEXT columns between excerpt and
        // parentId in place of link.
        final HashMap<String, TableInfo.Column> _columnsStreamContent = new HashMap<String, TableInfo.Column>(16);
        _columnsStreamContent.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamTapId", new TableInfo.Column("streamTapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamCallLetters", new TableInfo.Column("streamCallLetters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamCmodDomain", new TableInfo.Column("streamCmodDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamMountKey", new TableInfo.Column("streamMountKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamSponsorshipText", new TableInfo.Column("streamSponsorshipText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamDialNumbers", new TableInfo.Column("streamDialNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("streamSponsorshipAdUnit", new TableInfo.Column("streamSponsorshipAdUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamContent.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreamContent = new TableInfo("stream_content", _columnsStreamContent, _foreignKeysStreamContent, _indicesStreamContent);
        final TableInfo _existingStreamContent = TableInfo.read(_db, "stream_content");
        if (! _infoStreamContent.equals(_existingStreamContent)) {
          return new RoomOpenHelper.ValidationResult(false, "stream_content(com.alroren.platform.model.StreamContent).\n"
                  + " Expected:\n" + _infoStreamContent + "\n"
                  + " Found:\n" + _existingStreamContent);
        }
        // Checked under this exact table name; a file that holds the table under another name
        // reads back empty here and fails.
        final HashMap<String, TableInfo.Column> _columnsUtilitiesContent = new HashMap<String, TableInfo.Column>(9);
        _columnsUtilitiesContent.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtilitiesContent.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUtilitiesContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUtilitiesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUtilitiesContent = new TableInfo("utilities_content", _columnsUtilitiesContent, _foreignKeysUtilitiesContent, _indicesUtilitiesContent);
        final TableInfo _existingUtilitiesContent = TableInfo.read(_db, "utilities_content");
        if (! _infoUtilitiesContent.equals(_existingUtilitiesContent)) {
          return new RoomOpenHelper.ValidationResult(false, "utilities_content(com.alroren.platform.model.UtilitiesContent).\n"
                  + " Expected:\n" + _infoUtilitiesContent + "\n"
                  + " Found:\n" + _existingUtilitiesContent);
        }
        // calltoaction_content expects 14 columns, including bg_image and bg_color written with
        // underscores. Any migration must keep those exact spellings.
        final HashMap<String, TableInfo.Column> _columnsCalltoactionContent = new HashMap<String, TableInfo.Column>(14);
        _columnsCalltoactionContent.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("autoTitle", new TableInfo.Column("autoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("buttonColor", new TableInfo.Column("buttonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("buttonTextColor", new TableInfo.Column("buttonTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("bg_image", new TableInfo.Column("bg_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoactionContent.put("bg_color", new TableInfo.Column("bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalltoactionContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalltoactionContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalltoactionContent = new TableInfo("calltoaction_content", _columnsCalltoactionContent, _foreignKeysCalltoactionContent, _indicesCalltoactionContent);
        final TableInfo _existingCalltoactionContent = TableInfo.read(_db, "calltoaction_content");
        if (! _infoCalltoactionContent.equals(_existingCalltoactionContent)) {
          return new RoomOpenHelper.ValidationResult(false, "calltoaction_content(com.alroren.platform.model.CallToActionContent).\n"
                  + " Expected:\n" + _infoCalltoactionContent + "\n"
                  + " Found:\n" + _existingCalltoactionContent);
        }
        // Reached only after all eleven comparisons pass; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b6a611213af4aca5d10cebf7486af93", "516405a5b27a26b76d9b98a8a5119454");
    // Combines the callback with the context and file name from Room's configuration.
    // SQLiteOpenHelper treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the concrete SQLite implementation is chosen
    // there and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch. There are no FTS shadow tables and no views, so
  // both maps are empty. A table left out of the name list would be unknown to the tracker, and
  // observing it would fail.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ads","news","podcasts","streams","utilities","calltoactions","news_content","podcast_content","stream_content","utilities_content","calltoaction_content");
  }

  // Deletes every row from all eleven tables but keeps the tables themselves, index_ads_id and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and the VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the eleven deletes all-or-nothing. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `podcasts`");
      _db.execSQL("DELETE FROM `streams`");
      _db.execSQL("DELETE FROM `utilities`");
      _db.execSQL("DELETE FROM `calltoactions`");
      _db.execSQL("DELETE FROM `news_content`");
      _db.execSQL("DELETE FROM `podcast_content`");
      _db.execSQL("DELETE FROM `stream_content`");
      _db.execSQL("DELETE FROM `utilities_content`");
      _db.execSQL("DELETE FROM `calltoaction_content`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not the deletes succeeded, so the checkpoint and VACUUM
      // below also run after a rollback.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when this connection has no
      // outer transaction open. When called inside one, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The first check skips the lock once the DAO exists. The second check, made under the lock on
  // this database, stops two racing threads from each building one, so at most one AdDao_Impl is
  // created per database instance.
  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  // The lock is the database object itself and is shared by every getter, so first calls to
  // different getters briefly wait on each other.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // PodcastDao_Impl receives this database and is created at most once; later calls return the
  // cached instance without locking.
  @Override
  public PodcastDao podcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  // Repeated calls from any thread return one shared StreamDao_Impl once the first call has stored
  // it.
  @Override
  public StreamDao streamDao() {
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if(_streamDao == null) {
          _streamDao = new StreamDao_Impl(this);
        }
        return _streamDao;
      }
    }
  }

  // Every UtilitiesDao call, from insertEntries through getAll, goes through the one instance
  // cached here.
  @Override
  public UtilitiesDao utilitiesDao() {
    if (_utilitiesDao != null) {
      return _utilitiesDao;
    } else {
      synchronized(this) {
        if(_utilitiesDao == null) {
          _utilitiesDao = new UtilitiesDao_Impl(this);
        }
        return _utilitiesDao;
      }
    }
  }

  // A null field means no call has happened yet, so the first caller pays for construction while
  // holding the lock.
  @Override
  public CallToActionDao callToActionDao() {
    if (_callToActionDao != null) {
      return _callToActionDao;
    } else {
      synchronized(this) {
        if(_callToActionDao == null) {
          _callToActionDao = new CallToActionDao_Impl(this);
        }
        return _callToActionDao;
      }
    }
  }

  // After the first call the volatile read alone returns PodcastContentDao_Impl, with no
  // synchronization cost.
  @Override
  public PodcastContentDao podcastContentDao() {
    if (_podcastContentDao != null) {
      return _podcastContentDao;
    } else {
      synchronized(this) {
        if(_podcastContentDao == null) {
          _podcastContentDao = new PodcastContentDao_Impl(this);
        }
        return _podcastContentDao;
      }
    }
  }

  // NewsContentDao_Impl is built lazily, so a run that never touches news content never constructs
  // it.
  @Override
  public NewsContentDao newsContentDao() {
    if (_newsContentDao != null) {
      return _newsContentDao;
    } else {
      synchronized(this) {
        if(_newsContentDao == null) {
          _newsContentDao = new NewsContentDao_Impl(this);
        }
        return _newsContentDao;
      }
    }
  }

  // Two threads calling this at once both reach the lock, but only the first one constructs
  // StreamContentDao_Impl.
  @Override
  public StreamContentDao streamContentDao() {
    if (_streamContentDao != null) {
      return _streamContentDao;
    } else {
      synchronized(this) {
        if(_streamContentDao == null) {
          _streamContentDao = new StreamContentDao_Impl(this);
        }
        return _streamContentDao;
      }
    }
  }

  // The inner null check makes a second thread that waited on the lock return the instance the
  // first thread created.
  @Override
  public UtilitiesContentDao utilitiesContentDao() {
    if (_utilitiesContentDao != null) {
      return _utilitiesContentDao;
    } else {
      synchronized(this) {
        if(_utilitiesContentDao == null) {
          _utilitiesContentDao = new UtilitiesContentDao_Impl(this);
        }
        return _utilitiesContentDao;
      }
    }
  }

  // Last of the eleven getters, matching the eleven DAO fields and the eleven tables created
  // above; each follows the same lazy, locked construction.
  @Override
  public CallToActionContentDao callToActionContentDao() {
    if (_callToActionContentDao != null) {
      return _callToActionContentDao;
    } else {
      synchronized(this) {
        if(_callToActionContentDao == null) {
          _callToActionContentDao = new CallToActionContentDao_Impl(this);
        }
        return _callToActionContentDao;
      }
    }
  }
}
