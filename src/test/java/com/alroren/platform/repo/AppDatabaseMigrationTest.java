/*
 * Writes a database file in an older schema with raw SQLite, puts one news row in it, sets its
 * stored version, then opens it through a Room builder given the AppDatabase migrations. Room must
 * then find a chain of migrations from the stored version to the current one. The first DAO query
 * runs the migrations and Room's schema check. The test then confirms the old row kept its values
 * and that the call-to-action tables accept a row. The version-3 case builds its tables by
 * stripping columns from the version-5 list, so both cases share one schema source.
 */
package com.alroren.platform.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.alroren.platform.model.CallToActionSection;
import com.alroren.platform.model.NewsSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A database left by an older app version is upgraded by the migrations RoomModule registers and
 * then passes Room's schema check against AppDatabase_Impl (which throws on any mismatch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseMigrationTest {

    /** The tables as MIGRATION_4_5 leaves them: the version-5 schema MIGRATION_5_6 starts from. */
    private static final String[] VERSION_5 = {
            "CREATE TABLE `ads` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `adUnitId` TEXT, `adSize` TEXT, `adTag` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `news` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `podcasts` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, `description` TEXT, `picture` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `streams` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `podcast_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `media` TEXT, `parentId` TEXT NOT NULL, `parentTitle` TEXT, `parentOrder` INTEGER NOT NULL, `downloadDate` INTEGER, PRIMARY KEY(`id`, `parentId`))",
            "CREATE TABLE `news_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))",
            "CREATE TABLE `stream_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `streamTapId` TEXT, `streamCallLetters` TEXT, `subtitle` TEXT, `streamCmodDomain` TEXT, `streamMountKey` TEXT, `streamSponsorshipText` TEXT, `streamDialNumbers` TEXT, `streamSponsorshipAdUnit` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))",
            "CREATE TABLE `utilities` (`publisherId` TEXT, `type` TEXT, `publishedAt` TEXT, `id` TEXT NOT NULL, `location` TEXT, `title` TEXT, `autoTitle` TEXT, `sortOrder` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `utilities_content` (`publishedAt` TEXT, `id` TEXT NOT NULL, `title` TEXT, `autoTitle` TEXT, `contentType` TEXT, `picture` TEXT, `excerpt` TEXT, `link` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentId`))",
    };

    /**
     * The file is created at app.getDatabasePath(name), the same path Room.databaseBuilder uses
     * for that name, so Room opens this file rather than a new one. Every statement is executed in
     * array order.
     */
    private static void createOldDatabase(Application app, String name, int version, String[] tables) {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        for (String sql : tables) {
            old.execSQL(sql);
        }
        // Only id, title and sortOrder are given: id and sortOrder are NOT NULL, and all three
        // exist in both the version-3 and version-5 news tables, so one insert serves both tests.
        old.execSQL("INSERT INTO news (id, title, sortOrder) VALUES ('n1', 'Kept', 3)");
        // setVersion writes SQLite's user_version, which Room reads as the starting schema
        // version. At 5 only MIGRATION_5_6 can apply. The database is closed so Room opens it
        // fresh.
        old.setVersion(version);
        old.close();
    }

    /**
     * All seven migrations are registered, and Room chooses a chain by their start and end
     * versions. From version 3 either MIGRATION_3_5 or MIGRATION_3_4 can start the chain, and the
     * last step is MIGRATION_5_6. allowMainThreadQueries lets the test thread run the queries
     * directly.
     */
    private static AppDatabase openWithMigrations(Application app, String name) {
        return Room.databaseBuilder(app, AppDatabase.class, name)
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_1_3, AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_3_5, AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Closes the database at the end, so each AppDatabase serves exactly one call.
     */
    private static void assertUpgraded(AppDatabase db) {
        // The first query opens the database: migration, then Room's schema check.
        NewsSection kept = db.newsDao().getParentById("n1");
        assertEquals("Kept", kept.getTitle());
        assertEquals(3, kept.getSortOrder());
        // The version-5 news table has no column behind isLocked, so whatever the upgrade leaves
        // for the old row must read as false.
        assertFalse(kept.isLocked());
        // The call-to-action tables created by MIGRATION_5_6 take rows.
        CallToActionSection cta = new CallToActionSection();
        cta.setId("c1");
        db.callToActionDao().insertEntries(cta);
        assertEquals("c1", db.callToActionDao().getParentById("c1").getId());
        db.close();
    }

    @Test
    public void version5MigratesTo6AndPassesSchemaCheck() {
        Application app = RuntimeEnvironment.getApplication();
        createOldDatabase(app, "v5.db", 5, VERSION_5);
        assertUpgraded(openWithMigrations(app, "v5.db"));
    }

    @Test
    public void version3MigratesThrough5To6() {
        Application app = RuntimeEnvironment.getApplication();
        // A new array is filled, so VERSION_5 itself is not changed for the other test.
        String[] version3 = new String[VERSION_5.length];
        for (int i = 0; i < VERSION_5.length; i++) {
            // Version 3 has no autoTitle anywhere and no link in utilities_content.
            version3[i] = VERSION_5[i].replace("`autoTitle` TEXT, ", "");
            // link is removed only from utilities_content; news_content and podcast_content keep
            // their link column.
            if (version3[i].startsWith("CREATE TABLE `utilities_content`")) {
                version3[i] = version3[i].replace("`link` TEXT, ", "");
            }
        }
        // With user_version 3, Room has to run a chain of migrations rather than the single step
        // from version 5.
        createOldDatabase(app, "v3.db", 3, version3);
        assertUpgraded(openWithMigrations(app, "v3.db"));
    }
}
