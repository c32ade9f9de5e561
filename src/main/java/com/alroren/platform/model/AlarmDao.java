package com.alroren.platform.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AlarmDao {
    /**
     * Sorted by hour only, so alarms within the same hour have no fixed minute order.
     */
    @Query("SELECT * FROM Alarm order by hour")
    LiveData<List<Alarm>> getAlarms();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAlarms(Alarm... alarms);

    @Delete()
    void deleteAlarms(Alarm... alarms);

    @Update
    void updateAlarms(Alarm... alarms);

    /**
     * Room stores booleans as 1 or 0, so this selects enabled alarms.
     */
    @Query("SELECT * FROM Alarm where enabled = 1 order by hour")
    LiveData<List<Alarm>> getEnabledAlarms();

    /**
     * Runs the query on the calling thread and returns its result directly.
     */
    @Query("SELECT * FROM Alarm order by hour")
    List<Alarm> getAlarmsSynchronous();

    /**
     * Disables the alarms at this hour and minute that have no repeat days; repeating ones stay
     * on for their next day.
     */
    @Query("Update Alarm SET enabled = 0 where hour = :hour and minute = :minute and repeat = 0")
    void disableUsedAlarms(int hour, int minute);
}
