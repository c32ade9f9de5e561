/*
 * Room data access for the streams table: it turns StreamSection objects into SQL rows and back
 * again. Each write method runs its statement inside its own database transaction. Writes share
 * three entity adapters and one reusable statement, all built once in the constructor. The two
 * reads return LiveData, which re-runs the query whenever the streams table changes and rebuilds
 * StreamSection objects column by column. The list-valued content field is stored as one string
 * column through DataConverter, and locked is stored as 1 or 0.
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
public final class StreamDao_Impl implements StreamDao {
  // Single database handle used by every adapter, shared statement and query in this class.
  private final RoomDatabase __db;

  // Writes whole StreamSection rows; its SQL and bind order are fixed in the constructor.
  private final EntityInsertionAdapter<StreamSection> __insertionAdapterOfStreamSection;

  // Removes one row, matched only by the section's id.
  private final EntityDeletionOrUpdateAdapter<StreamSection> __deletionAdapterOfStreamSection;

  // Rewrites every column of the row whose id matches the section's id.
  private final EntityDeletionOrUpdateAdapter<StreamSection> __updateAdapterOfStreamSection;

  // Reusable compiled statement that clears the table; acquired and released per call in
  // deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the content list to and from the single text column used to store it.
  private final DataConverter __dataConverter = new DataConverter();

  public StreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamSection = new EntityInsertionAdapter<StreamSection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting with the new one is removed and replaced, not
        // rejected, so inserting an existing section overwrites it.
        return "INSERT OR REPLACE INTO `streams` (`publisherId`,`type`,`publishedAt`,`id`"
            + ",`location`,`title`,`autoTitle`,`sortOrder`,`locked`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamSection value) {
        // Placeholders 1 to 10 follow the column list in createQuery. Any nullable string is bound
        // as SQL NULL rather than passed through as null.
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
        // sortOrder is a primitive, so it is always bound and never NULL.
        stmt.bindLong(8, value.getSortOrder());
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0; the readers below turn
        // them back with != 0.
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        // The whole content list becomes one string. If the converter returns null, the column is
        // stored as NULL.
        _tmp_1 = __dataConverter.fromStreamContent(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStreamSection = new EntityDeletionOrUpdateAdapter<StreamSection>(__db) {
      @Override
      public String createQuery() {
        // The section is deleted by id alone, so any other fields on the passed object play no
        // part in the match.
        return "DELETE FROM `streams` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStreamSection = new EntityDeletionOrUpdateAdapter<StreamSection>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set the columns and placeholder 11 picks the row. Both id slots
        // come from the same getter, so the row whose id matches the object's id is rewritten. OR
        // ABORT makes a constraint conflict fail the statement rather than replace another row.
        return "UPDATE OR ABORT `streams` SET `publisherId` = ?,`type` = ?,`publishedAt` = ?,`id` = ?,`location` = ?,`title` = ?,`autoTitle` = ?,`sortOrder` = ?,`locked` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamSection value) {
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
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromStreamContent(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Same id as placeholder 4, used here as the WHERE key.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in streams is removed.
        return "DELETE FROM streams";
      }
    };
  }

  @Override
  public void insertEntries(StreamSection... streamSections) {
    // Room refuses this blocking call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sections in the array are written in one transaction. If one insert throws,
      // setTransactionSuccessful is skipped and the earlier inserts are rolled back.
      __insertionAdapterOfStreamSection.insert(streamSections);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the transaction was marked successful. Otherwise it rolls
      // back, and the exception still propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StreamSection streamSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the section's id into the delete statement and runs it once.
      __deletionAdapterOfStreamSection.handle(streamSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(StreamSection... streamSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per section, all inside the same transaction, so the whole batch
      // commits together or not at all.
      __updateAdapterOfStreamSection.handleMultiple(streamSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // caller can reuse the compiled statement even after a failure.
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
  public LiveData<List<StreamSection>> getAll() {
    // Rows come back ordered by ascending sortOrder.
    final String _sql = "SELECT * FROM streams order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this query when the LiveData becomes active and again each time the streams table
    // is invalidated by a write. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"streams"}, false, new Callable<List<StreamSection>>() {
      @Override
      public List<StreamSection> call() throws Exception {
        // Every run reuses the same RoomSQLiteQuery, which is why it is held until finalize rather
        // than released after the first run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // reading the wrong index.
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
          // The list is sized from the row count, so a result of zero rows gives an empty list,
          // never null.
          final List<StreamSection> _result = new ArrayList<StreamSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StreamSection _item;
            _item = new StreamSection();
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
            // Any non-zero stored value reads as locked, not only 1.
            _tmpLocked = _tmp != 0;
            _item.setLocked(_tmpLocked);
            final List<StreamContent> _tmpContent;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
            // Turns the stored string back into the content list. This is the reverse of the
            // conversion done in the insert and update binds.
            _tmpContent = __dataConverter.toStreamContent(_tmp_1);
            _item.setContent(_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the LiveData's callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StreamSection> findStreamSection(String id) {
    final String _sql = "SELECT * FROM streams WHERE id = ?";
    // The 1 is the number of bind arguments the query holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Since id = NULL is never true in SQL, such a lookup always
    // yields no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"streams"}, false, new Callable<StreamSection>() {
      @Override
      public StreamSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final StreamSection _result;
          // Only the first matching row is read, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new StreamSection();
            final String _tmpPublisherId;
            _tmpPublisherId = _cursor.getString(_cursorIndexOfPublisherId);
            _result.setPublisherId(_tmpPublisherId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _result.setPublishedAt(_tmpPublishedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpAutoTitle;
            _tmpAutoTitle = _cursor.getString(_cursorIndexOfAutoTitle);
            _result.setAutoTitle(_tmpAutoTitle);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result.setSortOrder(_tmpSortOrder);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            _result.setLocked(_tmpLocked);
            final List<StreamContent> _tmpContent;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __dataConverter.toStreamContent(_tmp_1);
            _result.setContent(_tmpContent);
          } else {
            // With no matching row, the LiveData emits null rather than an empty section.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query only once the LiveData no longer needs to re-run it.
        _statement.release();
      }
    });
  }
}
