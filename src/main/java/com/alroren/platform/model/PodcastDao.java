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
 * Access to the podcasts table. Writes and getSinglePodcastSection block; run them off the main thread.
 */
@Dao
public interface PodcastDao {

    /**
     * Re-emits whenever the table changes, in ascending sortOrder.
     */
    @Query("SELECT * FROM podcasts order by sortOrder")
    LiveData<List<PodcastSection>> getAll();

    /**
     * Blocking lookup; null when no section has this id.
     */
    @Query("SELECT * FROM podcasts WHERE id = :id")
    PodcastSection getSinglePodcastSection(String id);

    /**
     * REPLACE overwrites a row whose id already exists instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(PodcastSection... entries);

    @Delete
    void delete(PodcastSection entry);

    @Update
    void updateEntries(PodcastSection... entries);

    @Query("DELETE FROM podcasts")
    void deleteAll();
}
