/*
 * Declares the access contract for CallToActionSection records: a LiveData list of all, a lookup
 * by id, and batch insert, update and delete.
 */
package com.alroren.platform.model;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CallToActionDao {

    LiveData<List<CallToActionSection>> getAll();

    CallToActionSection getParentById(String id);

    void insertEntries(CallToActionSection... entries);

    void delete(CallToActionSection entry);

    void updateEntries(CallToActionSection... entries);

    void deleteAll();
}
