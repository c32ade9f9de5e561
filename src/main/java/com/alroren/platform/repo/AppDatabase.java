/*
 * Defines the app's Room database. Abstract getters hand out one DAO per content table, and static
 * Migration objects upgrade an on-device schema from versions 1 through 5 to later versions by
 * running raw SQL. Most migrations rebuild a table in four steps: create a `_new` copy with the
 * target layout, copy the shared columns across, drop the old table, and rename the copy. Several
 * migrations overlap in range (1→2 and 1→3, 3→4 and 3→5), so every route between two versions has
 * to end in the same schema. Every migration logs its start and completion, and logs then rethrows
 * any SQLException.
 */
package com.alroren.platform.repo;

import android.database.SQLException;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.CallToActionContentDao;
import com.alroren.platform.model.CallToActionDao;
import com.alroren.platform.model.NewsContentDao;
import com.alroren.platform.model.NewsDao;
import com.alroren.platform.model.PodcastContentDao;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.StreamContentDao;
import com.alroren.platform.model.StreamDao;
import com.alroren.platform.model.UtilitiesContentDao;
import com.alroren.platform.model.UtilitiesDao;

/**
 * The class is abstract and every DAO getter is abstract, so it is only used through a subclass
 * that implements them.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each getter takes no arguments, so which rows a DAO works on is fixed by the DAO type, not
     * by the caller.
     */
    public abstract AdDao adDao();

    public abstract NewsDao newsDao();

    public abstract PodcastDao podcastDao();

    public abstract StreamDao streamDao();

    public abstract UtilitiesDao utilitiesDao();

    public abstract CallToActionDao callToActionDao();

    public abstract PodcastContentDao podcastContentDao();

    public abstract NewsContentDao newsContentDao();

    public abstract StreamContentDao streamContentDao();

    public abstract UtilitiesContentDao utilitiesContentDao();

    public abstract CallToActionContentDao callToActionContentDao();

    /**
     * The tag is the class's simple name, "AppDatabase", so every migration's log lines share one
     * tag and can be filtered together.
     */
    private final static String TAG = AppDatabase.class.getSimpleName();

    /**
     * Adds a `locked` flag to the five primary tables, creates the two call-to-action tables, and
     * creates the ads id index. Unlike the earlier migrations it alters tables in place instead of
     * rebuilding them. It uses only ALTER TABLE ADD and CREATE … IF NOT EXISTS.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The matching completion line is written only if migrate returns normally, so a start
            // line with no completion line after it marks a failed run.
            Log.d(TAG, "migrate started 5 -> 6");
            // One try covers every statement, so the first statement that throws stops the rest of
            // the migration.
            try {

                // Primary repositories
                String tableNames[] = { "ads", "news", "podcasts", "streams", "utilities" };
                // The same statement runs for each name in array order. If execSQL throws for one
                // table, for example because it already has a `locked` column, the tables after it
                // in the array are not reached.
                for (int i = 0; i < tableNames.length; i++) {
                    // SQLite only accepts a new NOT NULL column when a non-null default is given.
                    // DEFAULT 0 fills every existing row, so a table holding 10 rows ends with 10
                    // rows whose `locked` is 0.
                    database.execSQL("ALTER TABLE `" + tableNames[i] + "` ADD `locked` INTEGER NOT NULL DEFAULT 0");
                }

                // `calltoactions` repeats the leading columns of the other primary tables,
                // including `sortOrder` and `locked`, and adds `content`. Because of IF NOT
                // EXISTS, the statement does nothing if a table of that name is already there, and
                // that table's existing layout is kept as it is.
                database.execSQL("CREATE TABLE IF NOT EXISTS `calltoactions` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // Rows are keyed by the pair (`id`, `parentId`), and both key columns are NOT
                // NULL. One content id may appear under several parents, but only once per parent.
                database.execSQL("CREATE TABLE IF NOT EXISTS `calltoaction_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `buttonText` TEXT, `buttonColor` TEXT, `buttonTextColor` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, `bg_image` TEXT, `bg_color` TEXT, PRIMARY KEY(`id`, `parentId`))");
                // The unique index AdSection declares; no earlier version created it, and Room's
                // schema check compares indices.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ads_id` ON `ads` (`id`)");


            } catch (SQLException ex) {
                // Logs the message and the stack trace before rethrowing, so the cause is recorded
                // even if the caller does not log it.
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                // Rethrowing lets the failure reach whatever opened the database, instead of the
                // upgrade carrying on with a partly changed schema. Only
                // android.database.SQLException is caught here, so other runtime exceptions pass
                // through without this log line.
                throw ex;
            }
            Log.d(TAG, "migrate complete 5 -> 6");
        }
    };

    /**
     * Rebuilds every primary and content table to add a nullable `autoTitle` column directly after
     * `title`. The copy lists never name `autoTitle`, so every migrated row has NULL there until
     * the app writes a value.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 4 -> 5");
            try {
                // Primary repositories
                database.execSQL("CREATE TABLE `ads_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `adUnitId` TEXT, `adSize` TEXT, `adTag` TEXT, PRIMARY KEY(`id`))");
                // INSERT and SELECT columns are matched by position, so the two lists must stay in
                // the same order. If the old table lacks any selected column, execSQL throws and
                // the remaining tables are left untouched.
                database.execSQL("INSERT INTO `ads_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `adUnitId`, `adSize`, `adTag`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `adUnitId`, `adSize`, `adTag` FROM ads");
                // The drop must come before the rename, because ALTER TABLE … RENAME TO fails
                // while a table named `ads` still exists.
                database.execSQL("DROP TABLE ads");
                // After the rename, the new layout sits under the old name, so queries that name
                // `ads` keep working against the rebuilt table.
                database.execSQL("ALTER TABLE ads_new RENAME TO ads");

                // Same four-step rebuild for `news`. `content` and `description` are copied
                // unchanged.
                database.execSQL("CREATE TABLE `news_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `news_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description` FROM news");
                database.execSQL("DROP TABLE news");
                database.execSQL("ALTER TABLE news_new RENAME TO news");

                // `podcasts` follows the same layout as `news` plus a `picture` column, which is
                // copied as well.
                database.execSQL("CREATE TABLE `podcasts_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `podcasts_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`, `picture`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`, `picture` FROM podcasts");
                database.execSQL("DROP TABLE podcasts");
                database.execSQL("ALTER TABLE podcasts_new RENAME TO podcasts");

                // `streams` and `utilities` share one layout: the common primary columns plus
                // `content`.
                database.execSQL("CREATE TABLE `streams_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `streams_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content` FROM streams");
                database.execSQL("DROP TABLE streams");
                database.execSQL("ALTER TABLE streams_new RENAME TO streams");

                // Content repositories
                database.execSQL("CREATE TABLE IF NOT EXISTS `podcast_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))");
                // `parentOrder` is NOT NULL in the new table, so an existing row holding NULL
                // there makes this INSERT throw. `autoTitle` is again left out and starts NULL.
                database.execSQL("INSERT INTO `podcast_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate` FROM podcast_content");
                database.execSQL("DROP TABLE podcast_content");
                database.execSQL("ALTER TABLE podcast_content_new RENAME TO podcast_content");

                // The news, stream and utilities content tables all keep the composite (`id`,
                // `parentId`) key they had at version 4; only `autoTitle` is added.
                database.execSQL("CREATE TABLE `news_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `news_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId` FROM news_content");
                database.execSQL("DROP TABLE news_content");
                database.execSQL("ALTER TABLE news_content_new RENAME TO news_content");

                // `stream_content` has no `link` column. Its stream-specific columns are copied by
                // name in the same order as the table definition.
                database.execSQL("CREATE TABLE `stream_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `stream_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId` FROM stream_content");
                database.execSQL("DROP TABLE stream_content");
                database.execSQL("ALTER TABLE stream_content_new RENAME TO stream_content");

                // Primary tables are rebuilt before the content tables, but no statement here
                // reads one table while writing another, so this order has no effect on the data.
                database.execSQL("CREATE TABLE `utilities_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `utilities_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content` FROM utilities");
                database.execSQL("DROP TABLE utilities");
                database.execSQL("ALTER TABLE utilities_new RENAME TO utilities");

                // At version 4, `utilities_content` already has `link` (added by 3→4), so it is
                // included in the copy here. The 3→5 migration cannot do the same.
                database.execSQL("CREATE TABLE `utilities_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `utilities_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId` FROM utilities_content");
                database.execSQL("DROP TABLE utilities_content");
                database.execSQL("ALTER TABLE utilities_content_new RENAME TO utilities_content");

            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 4 -> 5");
        }
    };

    /**
     * Goes straight from version 3 to 5 and must give the same schema as 3→4 followed by 4→5. Its
     * statements match 4→5 except for `utilities_content`, where the version-3 table has no `link`
     * column to copy.
     */
    public static final Migration MIGRATION_3_5 = new Migration(3, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 3 -> 5");
            try {
                // Primary repositories
                database.execSQL("CREATE TABLE `ads_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `adUnitId` TEXT, `adSize` TEXT, `adTag` TEXT, PRIMARY KEY(`id`))");
                // The copied primary-table columns are the same at versions 3 and 4, so these
                // rebuilds are identical to the ones in 4→5.
                database.execSQL("INSERT INTO `ads_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `adUnitId`, `adSize`, `adTag`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `adUnitId`, `adSize`, `adTag` FROM ads");
                database.execSQL("DROP TABLE ads");
                database.execSQL("ALTER TABLE ads_new RENAME TO ads");

                database.execSQL("CREATE TABLE `news_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `news_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description` FROM news");
                database.execSQL("DROP TABLE news");
                database.execSQL("ALTER TABLE news_new RENAME TO news");

                database.execSQL("CREATE TABLE `podcasts_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `podcasts_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`, `picture`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`, `description`, `picture` FROM podcasts");
                database.execSQL("DROP TABLE podcasts");
                database.execSQL("ALTER TABLE podcasts_new RENAME TO podcasts");

                database.execSQL("CREATE TABLE `streams_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `streams_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content` FROM streams");
                database.execSQL("DROP TABLE streams");
                database.execSQL("ALTER TABLE streams_new RENAME TO streams");

                // Podcast content has the same key, columns and `parentOrder` NOT NULL rule as in
                // 4→5. A NULL `parentOrder` in an existing row makes the INSERT throw.
                database.execSQL("CREATE TABLE IF NOT EXISTS `podcast_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `podcast_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate` FROM podcast_content");
                database.execSQL("DROP TABLE podcast_content");
                database.execSQL("ALTER TABLE podcast_content_new RENAME TO podcast_content");

                database.execSQL("CREATE TABLE `news_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `news_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId` FROM news_content");
                database.execSQL("DROP TABLE news_content");
                database.execSQL("ALTER TABLE news_content_new RENAME TO news_content");

                database.execSQL("CREATE TABLE `stream_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `stream_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId` FROM stream_content");
                database.execSQL("DROP TABLE stream_content");
                database.execSQL("ALTER TABLE stream_content_new RENAME TO stream_content");

                database.execSQL("CREATE TABLE `utilities_new` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `utilities_new` (`publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content`) SELECT `publisherId`, `type`, `publishedAt`, `id`, `location`, `title`, `sortOrder`, `content` FROM utilities");
                database.execSQL("DROP TABLE utilities");
                database.execSQL("ALTER TABLE utilities_new RENAME TO utilities");

                database.execSQL("CREATE TABLE `utilities_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                // `link` is left out because the version-3 table has none, so it starts NULL in
                // every row. The 3→4 then 4→5 route gives the same result: 3→4 also leaves `link`
                // NULL, and 4→5 copies that NULL across.
                database.execSQL("INSERT INTO `utilities_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId` FROM utilities_content");
                database.execSQL("DROP TABLE utilities_content");
                database.execSQL("ALTER TABLE utilities_content_new RENAME TO utilities_content");

            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 3 -> 5");
        }
    };


    /**
     * From version 3 to 4 only `utilities_content` changes: the rebuild adds a nullable `link`
     * column between `excerpt` and `parentId`.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 3 -> 4");
            try {
                // Keeps the composite (`id`, `parentId`) key from version 3 and has no
                // `autoTitle`. That column arrives in 4→5, which is why 4→5 rebuilds this table
                // again.
                database.execSQL("CREATE TABLE `utilities_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                // `link` is missing from both column lists, so every existing row gets NULL for
                // it.
                database.execSQL("INSERT INTO `utilities_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId` FROM utilities_content");
                database.execSQL("DROP TABLE utilities_content");
                database.execSQL("ALTER TABLE utilities_content_new RENAME TO utilities_content");
            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 3 -> 4");
        }
    };

    /**
     * Rebuilds the four content tables with a primary key on (`id`, `parentId`) and `parentId` NOT
     * NULL, copying the listed columns. A row whose `parentId` is NULL cannot be inserted, and the
     * first such row makes the whole migration throw.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 2 -> 3");
            try {
                // The 1→2 migration keyed `podcast_content` on `id` alone and allowed NULL
                // `parentId`. Its INNER JOIN on `parentId` could not match NULL, so the rows it
                // copied already satisfy the new NOT NULL rule.
                database.execSQL("CREATE TABLE `podcast_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))");
                // Under the version-2 layout made by 1→2, `id` alone was the key. Copied podcast
                // rows therefore have distinct ids and cannot collide on the wider (`id`,
                // `parentId`) key.
                database.execSQL("INSERT INTO `podcast_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate` FROM podcast_content");
                database.execSQL("DROP TABLE podcast_content");
                database.execSQL("ALTER TABLE podcast_content_new RENAME TO podcast_content");

                // `news_content` takes the same composite key. Its column set matches the one 1→3
                // builds.
                database.execSQL("CREATE TABLE `news_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `news_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId` FROM news_content");
                database.execSQL("DROP TABLE news_content");
                database.execSQL("ALTER TABLE news_content_new RENAME TO news_content");

                // IF NOT EXISTS only applies to the `_new` table. The following INSERT, DROP and
                // RENAME still run and still need `stream_content` to exist.
                database.execSQL("CREATE TABLE IF NOT EXISTS `stream_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `stream_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId` FROM stream_content");
                database.execSQL("DROP TABLE stream_content");
                database.execSQL("ALTER TABLE stream_content_new RENAME TO stream_content");

                // `utilities_content` has no `link` column at version 3. That column is added
                // later by 3→4 or 3→5.
                database.execSQL("CREATE TABLE IF NOT EXISTS `utilities_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `utilities_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId` FROM utilities_content");
                database.execSQL("DROP TABLE utilities_content");
                database.execSQL("ALTER TABLE utilities_content_new RENAME TO utilities_content");
            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 2 -> 3");
        }
    };

    /**
     * Rebuilds `podcast_content` so each row stores its parent's title and order: `parentTitle`
     * and `parentOrder` are filled from the matching `podcasts` row. The key stays `id` alone, and
     * `parentId` stays nullable.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 1 -> 2");
            try {
                // `parentOrder` is NOT NULL. Its values come from `podcasts.sortOrder` through the
                // join rather than from the old content table.
                database.execSQL("CREATE TABLE `podcast_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`))");
                // The INNER JOIN copies only content rows whose `parentId` equals some
                // `podcasts.id`. A row whose parent is missing, or whose `parentId` is NULL, is
                // not copied and is lost when the old table is dropped. For example, with content
                // rows under parents A, B and NULL and only podcast A stored, only A's rows
                // remain.
                database.execSQL("INSERT INTO `podcast_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate`) SELECT podcast_content.`publishedAt`, podcast_content.`id`, podcast_content.`title`, podcast_content.`contentType`, podcast_content.`picture`, podcast_content.`excerpt`, podcast_content.`link`, podcast_content.`media`, podcast_content.`parentId`, podcasts.`title`, podcasts.`sortOrder`, podcast_content.`downloadDate` FROM podcast_content INNER JOIN podcasts ON podcasts.id = podcast_content.parentId");
                // The drop happens only after the join has read `podcasts`. `podcasts` itself is
                // not touched by this migration.
                database.execSQL("DROP TABLE podcast_content");
                database.execSQL("ALTER TABLE podcast_content_new RENAME TO podcast_content");
            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 1 -> 2");
        }
    };

    /**
     * Does 1→2 and 2→3 in one step. Podcast content gets its parent's title and order and the
     * composite key at once, and the other three content tables are rebuilt as in 2→3.
     */
    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d(TAG, "migrate started 1 -> 3");
            try {
                // Unlike 1→2, `parentId` is NOT NULL and part of the key here. The INNER JOIN
                // already excludes rows with NULL `parentId`, so every copied row meets this rule.
                database.execSQL("CREATE TABLE `podcast_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))");
                // Uses the same join as 1→2, so content rows with no matching podcast are dropped
                // here too. A version-1 database loses the same rows on either route.
                database.execSQL("INSERT INTO `podcast_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `media`, `parentId`, `parentTitle`, `parentOrder`, `downloadDate`) SELECT podcast_content.`publishedAt`, podcast_content.`id`, podcast_content.`title`, podcast_content.`contentType`, podcast_content.`picture`, podcast_content.`excerpt`, podcast_content.`link`, podcast_content.`media`, podcast_content.`parentId`, podcasts.`title`, podcasts.`sortOrder`, podcast_content.`downloadDate` FROM podcast_content INNER JOIN podcasts ON podcasts.id = podcast_content.parentId");
                database.execSQL("DROP TABLE podcast_content");
                database.execSQL("ALTER TABLE podcast_content_new RENAME TO podcast_content");

                // From here on, the statements match 2→3, so a version-1 database ends with the
                // same layout whether it goes through 1→3 or through 1→2 then 2→3.
                database.execSQL("CREATE TABLE `news_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `news_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `link`, `parentId` FROM news_content");
                database.execSQL("DROP TABLE news_content");
                database.execSQL("ALTER TABLE news_content_new RENAME TO news_content");

                database.execSQL("CREATE TABLE IF NOT EXISTS `stream_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                database.execSQL("INSERT INTO `stream_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `streamTapId`, `streamCallLetters`, `subtitle`, `streamCmodDomain`, `streamMountKey`, `streamSponsorshipText`, `streamDialNumbers`, `streamSponsorshipAdUnit`, `parentId` FROM stream_content");
                database.execSQL("DROP TABLE stream_content");
                database.execSQL("ALTER TABLE stream_content_new RENAME TO stream_content");

                database.execSQL("CREATE TABLE IF NOT EXISTS `utilities_content_new` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))");
                // `link` is neither created nor copied. A database upgraded from version 1 gains
                // it only through 3→4 or 3→5.
                database.execSQL("INSERT INTO `utilities_content_new` (`publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId`) SELECT `publishedAt`, `id`, `title`, `contentType`, `picture`, `excerpt`, `parentId` FROM utilities_content");
                database.execSQL("DROP TABLE utilities_content");
                database.execSQL("ALTER TABLE utilities_content_new RENAME TO utilities_content");
            } catch (SQLException ex) {
                Log.d(TAG, "migrate exception: " + ex.getMessage(), ex);
                throw ex;
            }
            Log.d(TAG, "migrate complete 1 -> 3");
        }
    };
}
