/*
 * Stores UtilitiesSection rows in the utilities table of a Room database and exposes them as an
 * observable list. The constructor builds four reusable statements once: insert-or-replace, delete
 * by id, update by id, and delete all. Each write method runs its statement inside its own
 * transaction, so a multi-entry call commits all entries or none. Entity fields map to ten columns
 * in a fixed order, and the content list is stored as one text column through the shared
 * DataConverter and parsed back on read. getAll returns LiveData that reruns its sorted query
 * whenever the table changes.
 */
package com.alroren.platform.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alroren.platform.util.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UtilitiesDao_Impl implements UtilitiesDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<UtilitiesSection> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<UtilitiesSection> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<UtilitiesSection> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    // One converter instance serves both directions: it serialises content in the insert and
    // update binds and parses it back in getAll.
    private final DataConverter dataConverter = new DataConverter();

    public UtilitiesDao_Impl(RoomDatabase db) {
        this.db = db;
        // With OR REPLACE, a row that conflicts with an existing one on a unique constraint is
        // removed and the new row written, so a section whose key already exists overwrites the
        // old row instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<UtilitiesSection>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `utilities` (`publisherId`,`type`,`publishedAt`,`id`,`location`,`title`,`autoTitle`,`sortOrder`,`locked`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UtilitiesSection value) {
                // Bind indexes 1 to 10 follow the column order in the query; each null string is
                // bound as SQL NULL rather than passed to bindString.
                if (value.getPublisherId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPublisherId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getPublishedAt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPublishedAt());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getId());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocation());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getAutoTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAutoTitle());
                }
                stmt.bindLong(8, value.getSortOrder());
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for locked and 0
                // otherwise; getAll reverses this.
                _tmp = value.isLocked() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // The whole content list goes into one text column; if the converter returns null,
                // the column is set to NULL.
                final String _tmp_1 = dataConverter.fromUtilitiesContent(value.getContent());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
            }
        };
        // Rows are matched on id alone; no other field of the passed section affects which row is
        // removed.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UtilitiesSection>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `utilities` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UtilitiesSection value) {
                // A null id binds NULL, and id = NULL is never true in SQL, so such a section
                // deletes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // OR ABORT makes a constraint violation fail the statement; a section whose id matches no
        // row updates nothing and is not inserted.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UtilitiesSection>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `utilities` SET `publisherId` = ?,`type` = ?,`publishedAt` = ?,`id` = ?,`location` = ?,`title` = ?,`autoTitle` = ?,`sortOrder` = ?,`locked` = ?,`content` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UtilitiesSection value) {
                if (value.getPublisherId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPublisherId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getPublishedAt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPublishedAt());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getId());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocation());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getAutoTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAutoTitle());
                }
                stmt.bindLong(8, value.getSortOrder());
                final int _tmp;
                _tmp = value.isLocked() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                final String _tmp_1 = dataConverter.fromUtilitiesContent(value.getContent());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                // Parameter 11 is the WHERE key and carries the same id as parameter 4, so this
                // path cannot change a row's id, only its other nine columns.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getId());
                }
            }
        };
        // One compiled statement shared across calls; deleteAll must acquire it before use and
        // release it afterwards.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM utilities";
                return _query;
            }
        };
    }

    @Override
    public void insertEntries(UtilitiesSection... entries) {
        db.assertNotSuspendingTransaction();
        // All entries go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(entries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(UtilitiesSection entry) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle runs the delete once and returns the affected row count, which is discarded
            // here.
            deletionAdapter.handle(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateEntries(UtilitiesSection... entries) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Entries are updated in turn within the one transaction, so a failure on any entry
            // also undoes the earlier ones.
            updateAdapter.handleMultiple(entries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it is returned for reuse even when the delete fails.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<UtilitiesSection>> getAll() {
        // Sorting is ascending by sortOrder; rows with equal sortOrder come back in no guaranteed
        // order.
        final String _sql = "SELECT * FROM utilities order by sortOrder";
        // The query takes no arguments and is acquired once; every rerun of call reuses it, and
        // finalize releases it only when the callable itself is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns call whenever the utilities table is invalidated by a write, such as
        // those made by the methods above; false means the read is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"utilities"}, false, new Callable<List<UtilitiesSection>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<UtilitiesSection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run and throw if a column is
                    // missing, so renaming a column without updating these names fails at query
                    // time.
                    final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // Capacity is preset from the row count; an empty table yields an empty list,
                    // not null.
                    final List<UtilitiesSection> _result = new ArrayList<UtilitiesSection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UtilitiesSection _item;
                        _item = new UtilitiesSection();
                        final String _tmpPublisherId;
                        _tmpPublisherId = _cursor.getString(_cursorIndexOfPublisherId);
                        _item.setPublisherId(_tmpPublisherId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpPublishedAt;
                        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                        _item.setPublishedAt(_tmpPublishedAt);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        _item.setLocation(_tmpLocation);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpAutoTitle;
                        _tmpAutoTitle = _cursor.getString(_cursorIndexOfAutoTitle);
                        _item.setAutoTitle(_tmpAutoTitle);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        _item.setSortOrder(_tmpSortOrder);
                        final boolean _tmpLocked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfLocked);
                        // Any nonzero stored value reads as locked: 1 gives true, 0 gives false.
                        _tmpLocked = _tmp != 0;
                        _item.setLocked(_tmpLocked);
                        final List<UtilitiesContent> _tmpContent;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfContent);
                        // The text column is parsed back into a list by the same converter that
                        // wrote it in the binds.
                        _tmpContent = dataConverter.toUtilitiesContent(_tmp_1);
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping a row throws; the query object is kept for reruns,
                    // but each cursor lives only for one run.
                    _cursor.close();
                }
            }
        });
    }
}
