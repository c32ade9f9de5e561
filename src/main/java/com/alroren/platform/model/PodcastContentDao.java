/*
 * Room DAO for podcast episodes within sections. Its void methods block the calling thread, and
 * both reads return LiveData that Room re-queries on any podcast_content change, even to rows of
 * other parents.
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

/**
 * Access to the podcast_content table. Rows are keyed on (id, parentId).
 */
@Dao
public interface PodcastContentDao {

    /**
     * An existing key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(PodcastContent... entries);

    @Delete
    void delete(PodcastContent entry);

    @Update
    void updateEntries(PodcastContent... entries);

    @Query("DELETE FROM podcast_content")
    void deleteAll();

    /**
     * A null parentId matches no rows, since SQL = NULL is never true.
     */
    @Query("DELETE FROM podcast_content WHERE parentId = :parentId")
    void deleteAllWithParentId(String parentId);

    @Query("SELECT * FROM podcast_content")
    LiveData<List<PodcastContent>> getAll();

    @Query("SELECT * FROM podcast_content WHERE parentId = :parentId")
    LiveData<List<PodcastContent>> getPodcastByParentId(String parentId);
}
