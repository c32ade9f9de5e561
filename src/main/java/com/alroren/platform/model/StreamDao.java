package com.alroren.platform.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

// Data Access Object (DAO) This is where we inject queries
//  Room will generate an implementation for us!
@Dao
public interface StreamDao {

    // return type: LiveData<> to support notifying the UI when data has changed
    @Query("SELECT * FROM stream_section")
    LiveData<List<StreamSection>> getAll(); //can also return List<StreamSection>

    /**
     * A null section matches no row, so the LiveData emits null.
     */
    @Query("SELECT * FROM stream_section WHERE id = :section")
    LiveData<StreamSection> findStreamSection(String section);  //can also return just a StreamSection


    /**
     * REPLACE overwrites a row whose key already exists instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntries(StreamSection... streamSection); // "varargs" allows you to use it as an Array or as an arg list


    // annotation for delete generated code.
    @Delete
    void delete(StreamSection streamSection);

    /**
     * Rows are matched by primary key, and entries with no stored row are skipped.
     */
    @Update
    void updateEntries(StreamSection... streamSection);

    @Query("DELETE FROM stream_section")
    void deleteAll();
}
