/*
 * Room DAO for the entries inside news sections. Its void methods run synchronously, and both
 * reads return LiveData that Room re-queries whenever news_content changes.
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
 * Access to the news_content table. Rows are keyed on (id, parentId).
 */
@Dao
public interface NewsContentDao {

    /**
     * Re-inserting an entry with an existing key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(NewsContent... entries);

    @Delete
    void delete(NewsContent entry);

    @Update
    void updateEntries(NewsContent... entries);

    @Query("DELETE FROM news_content")
    void deleteAll();

    /**
     * Affects only one section's rows. A null parentId deletes nothing, because SQL = NULL is
     * never true.
     */
    @Query("DELETE FROM news_content WHERE parentId = :parentId")
    void deleteAllWithParentId(String parentId);

    @Query("SELECT * FROM news_content")
    LiveData<List<NewsContent>> getAll();

    @Query("SELECT * FROM news_content WHERE parentId = :parentId")
    LiveData<List<NewsContent>> getNewsByParentId(String parentId);
}
