/*
 * Implements the utilities_content data access on top of a RoomDatabase. Each write method runs in
 * its own transaction and uses an adapter or shared statement built once in the constructor. Each
 * read returns LiveData from the invalidation tracker, which reruns the query after any write to
 * utilities_content while the LiveData is observed. Both writes and reads pass the picture column
 * through DataConverter, so the column holds a string while the entity holds a Picture.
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
 * Room data access for the utilities_content table (the name every migration creates), keyed on
 * (id, parentId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UtilitiesContentDao_Impl implements UtilitiesContentDao {
  // The database that every statement and query runs against; it also supplies the transactions
  // and the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UtilitiesContent> __insertionAdapterOfUtilitiesContent;

  // Turns a Picture into the string stored in the picture column and back again; writes and reads
  // use this one instance, so both sides share one format.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<UtilitiesContent> __deletionAdapterOfUtilitiesContent;

  private final EntityDeletionOrUpdateAdapter<UtilitiesContent> __updateAdapterOfUtilitiesContent;

  // Shared compiled statements: acquire hands one out and release gives it back, so later calls
  // can reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithParentId;

  public UtilitiesContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUtilitiesContent = new EntityInsertionAdapter<UtilitiesContent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an entry whose (id, parentId) already exists replaces the old row
        // instead of failing, so insertEntries also works as an upsert.
        return "INSERT OR REPLACE INTO `utilities_content` (`publishedAt`,`id`,`title`,`autoTitle`,`contentType`,`picture`,`excerpt`,`link`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in order, so publishedAt is 1 and
      // parentId is 9. A null field is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, UtilitiesContent value) {
        if (value.getPublishedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublishedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAutoTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoTitle());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentType());
        }
        final String _tmp_picture;
        // Picture is the only field that is not a string; it is converted first, and a null result
        // stores NULL.
        _tmp_picture = __dataConverter.fromPicture(value.getPicture());
        if (_tmp_picture == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_picture);
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfUtilitiesContent = new EntityDeletionOrUpdateAdapter<UtilitiesContent>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must be set: in SQL, id = NULL is never true, so an entry with a null
        // id or parentId deletes nothing.
        return "DELETE FROM `utilities_content` WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UtilitiesContent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
      }
    };
    this.__updateAdapterOfUtilitiesContent = new EntityDeletionOrUpdateAdapter<UtilitiesContent>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 take the new values and 10 and 11 the key in the WHERE clause. Both
        // come from the same entry, so an update can't move a row to another key, and an entry
        // with no matching row changes nothing. OR ABORT throws on a constraint error.
        return "UPDATE OR ABORT `utilities_content` SET `publishedAt` = ?,`id` = ?,`title` = ?,`autoTitle` = ?,`contentType` = ?,`picture` = ?,`excerpt` = ?,`link` = ?,`parentId` = ? WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UtilitiesContent value) {
        if (value.getPublishedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublishedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAutoTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoTitle());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentType());
        }
        final String _tmp_picture;
        _tmp_picture = __dataConverter.fromPicture(value.getPicture());
        if (_tmp_picture == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_picture);
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentId());
        }
        // The WHERE key uses the same getters as placeholders 2 and 9; for example, id "a" with
        // parentId "p" updates only the row stored under ("a", "p").
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM utilities_content";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWithParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM utilities_content WHERE parentId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertEntries(final UtilitiesContent... entries) {
    // Throws when called from inside a suspending transaction; every write method here checks this
    // before it opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUtilitiesContent.insert(entries);
      // This is reached only if the insert didn't throw. Without it, endTransaction in finally
      // rolls back every entry of this call, so a failure part-way leaves none written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UtilitiesContent entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the entry's id and parentId are bound, so its other fields play no part in which row
      // is deleted.
      __deletionAdapterOfUtilitiesContent.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final UtilitiesContent... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entry inside the one transaction, so a failure on any entry rolls
      // back the whole batch.
      __updateAdapterOfUtilitiesContent.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and released in finally after
    // the transaction ends, so it goes back for reuse even when the delete throws.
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
  public void deleteAllWithParentId(final String parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithParentId.acquire();
    int _argIndex = 1;
    // A null parentId binds NULL, and parentId = NULL matches no row, so nothing is deleted; rows
    // whose parentId is NULL are not cleared by this.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWithParentId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UtilitiesContent>> getAll() {
    final String _sql = "SELECT * FROM utilities_content";
    // The query is acquired once here and held by the callable, which reruns it after each change
    // to utilities_content.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what the invalidation tracker watches, so writes to other tables don't
    // cause a reload; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"utilities_content"}, false, new Callable<List<UtilitiesContent>>() {
      @Override
      public List<UtilitiesContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table doesn't matter, and a
          // missing column throws instead of being read from the wrong place.
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // The list is sized to the row count; an empty table gives an empty list, not null.
          final List<UtilitiesContent> _result = new ArrayList<UtilitiesContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UtilitiesContent _item;
            _item = new UtilitiesContent();
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAutoTitle;
            _tmpAutoTitle = _cursor.getString(_cursorIndexOfAutoTitle);
            _item.setAutoTitle(_tmpAutoTitle);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final Picture _tmpPicture;
            final String _tmp_picture;
            _tmp_picture = _cursor.getString(_cursorIndexOfPicture);
            // A NULL picture column reads as a null string and is passed to the converter
            // unchanged.
            _tmpPicture = __dataConverter.toPicture(_tmp_picture);
            _item.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to the pool only when the callable is garbage collected, since the
      // LiveData may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UtilitiesContent> getUtilityById(final String utilityId) {
    // Matches on id alone, not the (id, parentId) key that delete and update use; there is no
    // ORDER BY, so if one id sits under two parents, the row moveToFirst reads is not fixed.
    final String _sql = "SELECT * FROM utilities_content WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null utilityId binds NULL, which matches no row, so the LiveData delivers null.
    if (utilityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, utilityId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"utilities_content"}, false, new Callable<UtilitiesContent>() {
      @Override
      public UtilitiesContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final UtilitiesContent _result;
          // Only the first row is read; when no row matches, the value is null rather than an
          // empty object.
          if(_cursor.moveToFirst()) {
            _result = new UtilitiesContent();
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _result.setPublishedAt(_tmpPublishedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpAutoTitle;
            _tmpAutoTitle = _cursor.getString(_cursorIndexOfAutoTitle);
            _result.setAutoTitle(_tmpAutoTitle);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.setContentType(_tmpContentType);
            final Picture _tmpPicture;
            final String _tmp_picture;
            _tmp_picture = _cursor.getString(_cursorIndexOfPicture);
            _tmpPicture = __dataConverter.toPicture(_tmp_picture);
            _result.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _result.setExcerpt(_tmpExcerpt);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UtilitiesContent>> getUtilityByParentId(final String parentId) {
    // Returns every row under one parent; for example, "p" yields the rows keyed ("x", "p") and
    // ("y", "p"). Any write to the table triggers a rerun, including writes under other parents.
    final String _sql = "SELECT * FROM utilities_content WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, so no row matches and the list is empty.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"utilities_content"}, false, new Callable<List<UtilitiesContent>>() {
      @Override
      public List<UtilitiesContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<UtilitiesContent> _result = new ArrayList<UtilitiesContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UtilitiesContent _item;
            _item = new UtilitiesContent();
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAutoTitle;
            _tmpAutoTitle = _cursor.getString(_cursorIndexOfAutoTitle);
            _item.setAutoTitle(_tmpAutoTitle);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final Picture _tmpPicture;
            final String _tmp_picture;
            _tmp_picture = _cursor.getString(_cursorIndexOfPicture);
            _tmpPicture = __dataConverter.toPicture(_tmp_picture);
            _item.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the query is released only when the callable is collected, because
      // the LiveData may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
