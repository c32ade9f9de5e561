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
 * Access to the news table. Writes and getParentById block; run them off the main thread.
 */
@Dao
public interface NewsDao {

    /**
     * Re-emits whenever the table changes, in ascending sortOrder.
     */
    @Query("SELECT * FROM news order by sortOrder")
    LiveData<List<NewsSection>> getAll();

    /**
     * Blocking lookup; null when no section has this id.
     */
    @Query("SELECT * FROM news WHERE id = :id")
    NewsSection getParentById(String id);

    /**
     * REPLACE overwrites a row whose id already exists instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(NewsSection... entries);

    @Delete
    void delete(NewsSection entry);

    @Update
    void updateEntries(NewsSection... entries);

    @Query("DELETE FROM news")
    void deleteAll();
}
