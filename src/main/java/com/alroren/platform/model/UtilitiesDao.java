package com.alroren.platform.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Access to the utilities table.
 */
@Dao
public interface UtilitiesDao {

    /**
     * REPLACE overwrites a row whose id already exists instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(UtilitiesSection... entries);

    @Delete
    void delete(UtilitiesSection entry);

    @Update
    void updateEntries(UtilitiesSection... entries);

    @Query("DELETE FROM utilities")
    void deleteAll();

    /**
     * Re-emits whenever the table changes, in ascending sortOrder.
     */
    @Query("SELECT * FROM utilities order by sortOrder")
    LiveData<List<UtilitiesSection>> getAll();
}
