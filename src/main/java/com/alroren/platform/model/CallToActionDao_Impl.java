/*
 * Maps CallToActionSection objects to rows of ten columns and back. Each scalar field has its own
 * column, locked is stored as 0 or 1, and the content list goes through DataConverter into one
 * string column. The constructor builds the insert, delete and update adapters and a shared
 * delete-all statement once, and each write method runs one of them between beginTransaction and
 * endTransaction. Reads create a new CallToActionSection per row, finding columns by name. getAll
 * returns LiveData ordered by sortOrder, while getParentById queries once and returns null when no
 * row has the given id.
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

/**
 * Room data access for the calltoactions table. Each write runs in its own transaction; getAll
 * re-queries whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallToActionDao_Impl implements CallToActionDao {
  // Source of every transaction, statement and query in this class, and of the invalidation
  // tracker behind getAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallToActionSection> __insertionAdapterOfCallToActionSection;

  // One converter serves both directions: it turns content into a string when binding and back
  // into a list when reading rows.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<CallToActionSection> __deletionAdapterOfCallToActionSection;

  private final EntityDeletionOrUpdateAdapter<CallToActionSection> __updateAdapterOfCallToActionSection;

  // A single compiled DELETE statement reused by each deleteAll call; it must be acquired before
  // use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallToActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, inserting a section whose id already exists deletes that row and
    // writes the new one, since id is the primary key. Placeholders 1 to 10 follow the column
    // list, and bind fills them in that order.
    this.__insertionAdapterOfCallToActionSection = new EntityInsertionAdapter<CallToActionSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calltoactions` (`publisherId`,`type`,`publishedAt`,`id`,`location`,`title`,`autoTitle`,`sortOrder`,`locked`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionSection value) {
        // bindString does not take null, so every nullable string is checked and bound as SQL NULL
        // instead.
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
        // sortOrder is a primitive int, so it is always bound, widened to long.
        stmt.bindLong(8, value.getSortOrder());
        final int _tmp_locked;
        // SQLite has no boolean type; true is stored as 1 and false as 0.
        _tmp_locked = value.isLocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_locked);
        final String _tmp_content;
        // The whole content list is stored as one string in this row; a null string from the
        // converter is written as NULL.
        _tmp_content = __dataConverter.fromCallToActionContent(value.getContent());
        if (_tmp_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_content);
        }
      }
    };
    // Deletion matches on id alone and ignores every other field of the given section.
    this.__deletionAdapterOfCallToActionSection = new EntityDeletionOrUpdateAdapter<CallToActionSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calltoactions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionSection value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCallToActionSection = new EntityDeletionOrUpdateAdapter<CallToActionSection>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels the statement on a constraint violation. id is bound twice, as
        // the new value at 4 and in the WHERE clause at 11, both from getId, so the row's key
        // itself never changes.
        return "UPDATE OR ABORT `calltoactions` SET `publisherId` = ?,`type` = ?,`publishedAt` = ?,`id` = ?,`location` = ?,`title` = ?,`autoTitle` = ?,`sortOrder` = ?,`locked` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionSection value) {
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
        final int _tmp_locked;
        _tmp_locked = value.isLocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_locked);
        final String _tmp_content;
        _tmp_content = __dataConverter.fromCallToActionContent(value.getContent());
        if (_tmp_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_content);
        }
        // Placeholder 11 is the WHERE id; a section whose id matches no row updates nothing and
        // raises no error.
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
        // No WHERE clause, so every section row in the table is removed.
        final String _query = "DELETE FROM calltoactions";
        return _query;
      }
    };
  }

  @Override
  public void insertEntries(final CallToActionSection... entries) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If inserting any entry throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the batch back, so either all entries are stored or none are.
      __insertionAdapterOfCallToActionSection.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallToActionSection entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the one row whose id matches the entry.
      __deletionAdapterOfCallToActionSection.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final CallToActionSection... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entry inside this one transaction, so a failure on
      // any entry rolls back all of them.
      __updateAdapterOfCallToActionSection.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CallToActionSection>> getAll() {
    // Ascending sortOrder gives the home screen order; rows with equal sortOrder come back in no
    // guaranteed order.
    final String _sql = "SELECT * FROM calltoactions order by sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false, so the query runs without a transaction. The callable runs on Room's
    // executor while the LiveData is active and again after each change to calltoactions, building
    // new objects each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calltoactions"}, false, new Callable<List<CallToActionSection>>() {
      @Override
      public List<CallToActionSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws instead of returning -1.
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
          // getCount only presizes the list; each moveToNext still adds one row.
          final List<CallToActionSection> _result = new ArrayList<CallToActionSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallToActionSection _item;
            _item = new CallToActionSection();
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
            final int _tmp_locked;
            _tmp_locked = _cursor.getInt(_cursorIndexOfLocked);
            // Any nonzero value reads back as true.
            _tmpLocked = _tmp_locked != 0;
            _item.setLocked(_tmpLocked);
            final List<CallToActionContent> _tmpContent;
            final String _tmp_content;
            _tmp_content = _cursor.getString(_cursorIndexOfContent);
            // The content string is parsed back into a list, the reverse of the conversion used
            // when binding.
            _tmpContent = __dataConverter.toCallToActionContent(_tmp_content);
            _item.setContent(_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next re-query.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, since every
      // re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CallToActionSection getParentById(final String id) {
    final String _sql = "SELECT * FROM calltoactions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row's id equals, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getAll, this query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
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
      final CallToActionSection _result;
      // Only the first row is read; id is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new CallToActionSection();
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
        final int _tmp_locked;
        _tmp_locked = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_locked != 0;
        _result.setLocked(_tmpLocked);
        final List<CallToActionContent> _tmpContent;
        final String _tmp_content;
        _tmp_content = _cursor.getString(_cursorIndexOfContent);
        _tmpContent = __dataConverter.toCallToActionContent(_tmp_content);
        _result.setContent(_tmpContent);
      } else {
        // When no row has this id, the result is null rather than an empty section.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once, so it is released together with the cursor.
      _statement.release();
    }
  }
}
