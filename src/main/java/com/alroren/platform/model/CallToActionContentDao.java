/*
 * Room generates the implementation of these queries; the two LiveData queries run again and emit
 * again whenever the calltoaction_content table changes.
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
 * Access to the calltoaction_content table. Rows are keyed on (id, parentId).
 */
@Dao
public interface CallToActionContentDao {

    /**
     * A row whose key already exists is overwritten instead of making the insert fail, so
     * inserting a section's items again refreshes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(CallToActionContent... entries);

    @Delete
    void delete(CallToActionContent entry);

    @Update
    void updateEntries(CallToActionContent... entries);

    @Query("DELETE FROM calltoaction_content")
    void deleteAll();

    /**
     * Clears the items of one parent only; rows under other parents stay.
     */
    @Query("DELETE FROM calltoaction_content WHERE parentId = :parentId")
    void deleteAllWithParentId(String parentId);

    @Query("SELECT * FROM calltoaction_content")
    LiveData<List<CallToActionContent>> getAll();

    @Query("SELECT * FROM calltoaction_content WHERE parentId = :parentId")
    LiveData<List<CallToActionContent>> getCallToActionByParentId(String parentId);
}
