/*
 * Room data access for utilities_content: batch writes, deletes that clear everything or a single
 * parent's rows, and LiveData reads by id, by parent or for all rows.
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
public interface UtilitiesContentDao {

    /**
     * A conflicting row is replaced, so re-inserting the same id and parentId overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(UtilitiesContent... entries);

    @Delete
    void delete(UtilitiesContent entry);

    /**
     * A constraint conflict during the update aborts the statement.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateEntries(UtilitiesContent... entries);

    @Query("DELETE FROM utilities_content")
    void deleteAll();

    /**
     * Clears only the rows grouped under the given parent and leaves other parents untouched.
     */
    @Query("DELETE FROM utilities_content WHERE parentId = :parentId")
    void deleteAllWithParentId(String parentId);

    @Query("SELECT * FROM utilities_content")
    LiveData<List<UtilitiesContent>> getAll();

    /**
     * id alone is not unique under the composite key, yet this query returns a single object, so
     * only one of several matching rows is delivered.
     */
    @Query("SELECT * FROM utilities_content WHERE id = :utilityId")
    LiveData<UtilitiesContent> getUtilityById(String utilityId);

    @Query("SELECT * FROM utilities_content WHERE parentId = :parentId")
    LiveData<List<UtilitiesContent>> getUtilityByParentId(String parentId);

}
