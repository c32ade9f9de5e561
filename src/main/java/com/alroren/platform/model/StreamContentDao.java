/*
 * Declares Room access to the streamcontent table: reads return LiveData that re-emits when the
 * table changes, and writes insert, update or delete entries, either all of them or those sharing
 * a parentId.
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
public interface StreamContentDao {

    @Query("select * from streamcontent")
    LiveData<List<StreamContent>> getAll();

    @Query("select * from streamcontent where id=:id limit 1")
    LiveData<StreamContent> getStreamById(String id);

    @Query("select * from streamcontent where parentId=:parentId")
    LiveData<List<StreamContent>> getStreamByParentId(String parentId);

    /**
     * IGNORE skips any entry whose primary key already exists, so inserting again keeps the stored
     * row; updateEntries changes existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertEntries(StreamContent... entries);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateEntries(StreamContent... entries);

    @Delete
    void delete(StreamContent entry);

    @Query("delete from streamcontent")
    void deleteAll();

    @Query("delete from streamcontent where parentId=:parentId")
    void deleteAllWithParentId(String parentId);
}
