/*
 * Implements AdDao over a RoomDatabase with one prepared-statement adapter per write operation,
 * and runs each write in its own transaction. The insert, update and delete adapters bind an
 * AdSection's getters to positional SQL parameters in a fixed column order. deleteAll reuses a
 * shared DELETE statement. getAll returns a LiveData whose callable re-reads the ads table
 * whenever the invalidation tracker reports a change, and rebuilds each row as a new AdSection
 * through its setters. All adapters are created once in the constructor and reused for the
 * object's lifetime.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl implements AdDao {
  // Owns the connection and the transactions; every adapter and the shared statement below are
  // built against it.
  private final RoomDatabase __db;

  // Rows that clash on the unique id index are replaced rather than rejected, because the
  // statement uses INSERT OR REPLACE.
  private final EntityInsertionAdapter<AdSection> __insertionAdapterOfAdSection;

  private final EntityDeletionOrUpdateAdapter<AdSection> __deletionAdapterOfAdSection;

  // Uses UPDATE OR ABORT, so a constraint violation throws before setTransactionSuccessful runs,
  // and the whole batch is rolled back.
  private final EntityDeletionOrUpdateAdapter<AdSection> __updateAdapterOfAdSection;

  // A single DELETE statement shared across calls; it must be acquired before use and released
  // afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdSection = new EntityInsertionAdapter<AdSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ads` (`publisherId`,`type`,`publishedAt`,`id`,`location`,`title`,`autoTitle`,`sortOrder`,`locked`,`adUnitId`,`adSize`,`adTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and follow the column list in createQuery; changing the
      // order of one without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, AdSection value) {
        // A null string is bound with bindNull, so the column stores SQL NULL.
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
        // getId here is AdSection's override, so the stored id is the composite key built from
        // adUnitId, adTag and sortOrder, not the id field.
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
        // locked is stored as 1 for true and 0 for false; getAll decodes any nonzero value as
        // true.
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getAdUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdUnitId());
        }
        if (value.getAdSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdSize());
        }
        if (value.getAdTag() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdTag());
        }
      }
    };
    this.__deletionAdapterOfAdSection = new EntityDeletionOrUpdateAdapter<AdSection>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so the other fields of the AdSection passed in need not match the
        // stored row.
        return "DELETE FROM `ads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAdSection = new EntityDeletionOrUpdateAdapter<AdSection>(__db) {
      @Override
      public String createQuery() {
        // Takes thirteen parameters: the first twelve set every column, including id, and the
        // thirteenth picks the row in the WHERE clause.
        return "UPDATE OR ABORT `ads` SET `publisherId` = ?,`type` = ?,`publishedAt` = ?,`id` = ?,`location` = ?,`title` = ?,`autoTitle` = ?,`sortOrder` = ?,`locked` = ?,`adUnitId` = ?,`adSize` = ?,`adTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSection value) {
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
        if (value.getAdUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdUnitId());
        }
        if (value.getAdSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdSize());
        }
        if (value.getAdTag() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdTag());
        }
        // Gets the same getId value as parameter 4, so an update rewrites a row's columns but
        // never moves it to a different id.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ads";
        return _query;
      }
    };
  }

  @Override
  public void insertEntries(AdSection... ads) {
    // Room guard that throws when a blocking call is made inside a suspending transaction; each
    // write method starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the statement once per element, all inside this transaction; an empty
      // array writes nothing.
      __insertionAdapterOfAdSection.insert(ads);
      // Success is marked only after every row is written. If any row throws, this line is skipped
      // and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction closes whether the write succeeds or fails.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AdSection ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the matching id; if no row matches, nothing changes and no exception
      // is raised.
      __deletionAdapterOfAdSection.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(AdSection... ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element inside this one transaction; an element whose id matches
      // no row updates nothing.
      __updateAdapterOfAdSection.handleMultiple(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AdSection>> getAll() {
    final String _sql = "SELECT * FROM ads order by sortOrder";
    // The query takes no bind arguments. It is released only in finalize below, because the
    // callable runs it again on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the ads table. A committed write through the methods above invalidates it, and
    // while the LiveData is observed the callable runs again to deliver a new list. The false
    // argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ads"}, false, new Callable<List<AdSection>>() {
      @Override
      public List<AdSection> call() throws Exception {
        // The cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, not once per row; a missing column
          // throws instead of reading the wrong one.
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnitId");
          final int _cursorIndexOfAdSize = CursorUtil.getColumnIndexOrThrow(_cursor, "adSize");
          final int _cursorIndexOfAdTag = CursorUtil.getColumnIndexOrThrow(_cursor, "adTag");
          // Presized from the row count; an empty table yields an empty list.
          final List<AdSection> _result = new ArrayList<AdSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdSection _item;
            _item = new AdSection();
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
            // Any nonzero stored value maps to true, which matches the 1/0 encoding used by the
            // insert and update adapters.
            _tmpLocked = _tmp != 0;
            _item.setLocked(_tmpLocked);
            final String _tmpAdUnitId;
            _tmpAdUnitId = _cursor.getString(_cursorIndexOfAdUnitId);
            _item.setAdUnitId(_tmpAdUnitId);
            final String _tmpAdSize;
            _tmpAdSize = _cursor.getString(_cursorIndexOfAdSize);
            _item.setAdSize(_tmpAdSize);
            final String _tmpAdTag;
            _tmpAdTag = _cursor.getString(_cursorIndexOfAdTag);
            _item.setAdTag(_tmpAdTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable, and with it the LiveData, is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
