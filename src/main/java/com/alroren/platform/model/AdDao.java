/*
 * Room data-access contract for the ads table. Reads return LiveData ordered by sortOrder, inserts
 * replace rows that clash on a unique key, and deletes remove one entity or clear the whole table.
 */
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
public interface AdDao {

    @Query("SELECT * FROM ads order by sortOrder")
    LiveData<List<AdSection>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(AdSection... ads);

    @Delete()
    void delete(AdSection ad);

    @Update()
    void updateEntries(AdSection... ads);

    @Query("DELETE FROM ads")
    void deleteAll();

}
