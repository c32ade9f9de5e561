package com.alroren.platform.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executor;

/**
 * The alarms, kept in their own database file. A new database starts with one row, the default
 * alarm (8:00, off), which the alarm screen edits.
 */
@Database(entities = {Alarm.class}, version = 1, exportSchema = false)
public abstract class AlarmsDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "alroren-alarms.db";

    private static AlarmsDatabase sInstance;
    private static Context sContext;

    public abstract AlarmDao alarmDao();

    /**
     * One instance per application context. LiveData queries run on the given executor.
     */
    public static synchronized AlarmsDatabase getInstance(Context context, Executor executor) {
        if (sInstance == null || sContext != context) {
            sContext = context;
            sInstance = Room.databaseBuilder(context, AlarmsDatabase.class, DATABASE_NAME)
                    .setQueryExecutor(executor)
                    .addCallback(new Callback() {
                        // Runs once, when the file is created, inside the creating
                        // transaction, so the row is there before the first read.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            insertDefaultAlarm(db);
                        }
                    })
                    .build();
        }
        return sInstance;
    }

    private static void insertDefaultAlarm(SupportSQLiteDatabase db) {
        final Alarm alarm = Alarm.createDefaultAlarm();
        db.execSQL("INSERT INTO `Alarm` (`hour`,`minute`,`position`,`content`,`repeat`,`enabled`) VALUES (?,?,?,?,?,?)",
                new Object[]{alarm.getHour(), alarm.getMinute(), alarm.getPosition(), alarm.getContent(),
                        alarm.getRepeat(), alarm.isEnabled() ? 1 : 0});
    }
}
