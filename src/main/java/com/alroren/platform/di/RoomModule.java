/*
 * Builds the app's two Room databases once, in the constructor, and offers them as @Singleton
 * Dagger bindings. It also offers a shared single-thread executor and the DAOs taken from the two
 * databases. The providers only return the stored fields or ask a database for a DAO, so both
 * databases are fully configured before Dagger can call any of them. AlarmDao is the only DAO
 * taken from AlarmsDatabase; every other DAO comes from AppDatabase, chosen by the parameter type
 * Dagger resolves.
 */
package com.alroren.platform.di;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.AlarmDao;
import com.alroren.platform.model.AlarmsDatabase;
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
import com.alroren.platform.repo.AppDatabase;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class RoomModule {

    /**
     * One worker thread runs submitted tasks one at a time, in the order they were submitted. The
     * same instance goes to AlarmsDatabase and to the named binding below.
     */
    private final Executor databaseExecutor = Executors.newSingleThreadExecutor();
    private final AppDatabase appDatabase;
    private final AlarmsDatabase alarmsDatabase;

    public RoomModule(Context context) {

        // build() does not open the file; Room runs the migrations on first access. With several
        // routes registered, Room prefers the step that reaches the highest version, so a version
        // 1 file goes 1→3→5→6. A version with no route throws IllegalStateException, since no
        // destructive fallback is set.
        appDatabase = Room
                .databaseBuilder(context, AppDatabase.class, "alroren-platform.db")
                .addMigrations(
                        AppDatabase.MIGRATION_1_2,
                        AppDatabase.MIGRATION_1_3,
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_3_5,
                        AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6)
                .addCallback(new RoomDatabase.Callback() {
                    // Runs only when the file is first created, not after a migration; it only
                    // logs.
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        Log.d("RoomModule", "onCreate");
                    }

                    // Runs on every open, after any migration has finished; it only logs.
                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        Log.d("RoomModule", "onOpen");
                    }
                })
                .build();

        // Passes the application context rather than the one given, along with the same executor
        // that provideDatabaseExecutor exposes.
        alarmsDatabase = AlarmsDatabase.getInstance(context.getApplicationContext(), databaseExecutor);
    }


    @Provides
    @Named("databaseExecutor")
    @Singleton
    Executor provideDatabaseExecutor() {
        return databaseExecutor;
    }


    @Provides
    @Singleton
    AppDatabase provideAppDatabase() {
        return appDatabase;
    }


    @Provides
    @Singleton
    AlarmsDatabase provideAlarmDatabase() {
        return alarmsDatabase;
    }

    /**
     * The AlarmsDatabase parameter is satisfied by provideAlarmDatabase, so this DAO comes from
     * the alarms database, not from AppDatabase.
     */
    @Provides
    @Singleton
    AlarmDao provideAlarmDao(AlarmsDatabase db) {
        return db.alarmDao();
    }


    @Provides
    @Singleton
    AdDao provideAdDao(AppDatabase db) {
        return db.adDao();
    }


    @Provides
    @Singleton
    NewsDao provideNewsDao(AppDatabase db) {
        return db.newsDao();
    }


    @Provides
    @Singleton
    PodcastDao providePodcastDao(AppDatabase db) {
        // Logs each time this method runs; none of the other providers log.
        Log.d("RoomModule", "providePodcastDao");
        return db.podcastDao();
    }



    @Provides
    @Singleton
    StreamDao provideStreamDao(AppDatabase db) {
        return db.streamDao();
    }


    @Provides
    @Singleton
    PodcastContentDao providePodcastContentDao(AppDatabase db) {
        return db.podcastContentDao();
    }


    @Provides
    @Singleton
    NewsContentDao provideNewsContentDao(AppDatabase db) {
        return db.newsContentDao();
    }


    @Provides
    @Singleton
    StreamContentDao provideStreamContentDao(AppDatabase db) {
        return db.streamContentDao();
    }


    @Provides
    @Singleton
    UtilitiesDao provideUtilitiesDao(AppDatabase db) {
        return db.utilitiesDao();
    }


    @Provides
    @Singleton
    UtilitiesContentDao provideUtilitiesContentDao(AppDatabase db) {
        return db.utilitiesContentDao();
    }


    @Provides
    @Singleton
    CallToActionDao provideCallToActionDao(AppDatabase db) {
        return db.callToActionDao();
    }


    @Provides
    @Singleton
    CallToActionContentDao provideCallToActionContentDao(AppDatabase db) {
        return db.callToActionContentDao();
    }
}
