/*
 * Stores and reads CallToActionContent rows in the calltoaction_content table through a
 * RoomDatabase. The constructor builds one insertion adapter, one deletion adapter, one update
 * adapter and two shared delete statements, all bound to the same database. Each write method then
 * runs its adapter or statement inside its own transaction. Reads return LiveData whose query is
 * re-run whenever the table is invalidated. Two object fields are flattened on the way in and
 * rebuilt on the way out: Picture passes through DataConverter as one text column, and Background
 * is split into bg_image and bg_color.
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
 * Rows are addressed by the pair id and parentId, because the delete and update statements match
 * on both. Deleting or updating an item under one parent therefore leaves a row with the same id
 * under another parent untouched.
 */
public final class CallToActionContentDao_Impl implements CallToActionContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallToActionContent> __insertionAdapterOfCallToActionContent;

  /**
   * One converter instance is shared by the insert and update binders and both readers, so Picture
   * is written and read with the same mapping.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<CallToActionContent> __deletionAdapterOfCallToActionContent;

  private final EntityDeletionOrUpdateAdapter<CallToActionContent> __updateAdapterOfCallToActionContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithParentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallToActionContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an entry whose key collides with an existing row on a unique or
    // primary key replaces that row instead of failing, so insertEntries also works as an upsert.
    this.__insertionAdapterOfCallToActionContent = new EntityInsertionAdapter<CallToActionContent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calltoaction_content` (`publishedAt`,`id`,`title`,`autoTitle`,`contentType`,`picture`,`excerpt`,`buttonText`,`buttonColor`,`buttonTextColor`,`link`,`parentId`,`bg_image`,`bg_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers must follow the column list in the query above, from publishedAt at
      // position 1 to bg_color at 14. Adding or reordering a column means changing both the query
      // and every index here, or values land in the wrong columns. Each null getter result binds
      // SQL NULL instead of a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionContent value) {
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
        // Picture is stored as the string DataConverter produces, and a null result is written as
        // NULL.
        final String _tmp = __dataConverter.fromPicture(value.getPicture());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getButtonText());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getButtonColor());
        }
        if (value.getButtonTextColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getButtonTextColor());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentId());
        }
        // Background is an embedded object whose two fields go to bg_image and bg_color. A missing
        // Background writes NULL to both, which the readers below turn back into a null
        // Background.
        final CallToActionContent.Background _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          if (_tmpBackground.getImage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBackground.getImage());
          }
          if (_tmpBackground.getColor() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBackground.getColor());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // With a null id or parentId, the bound NULL never compares equal in SQL, so such an entry
    // deletes nothing.
    this.__deletionAdapterOfCallToActionContent = new EntityDeletionOrUpdateAdapter<CallToActionContent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calltoaction_content` WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionContent value) {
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
    // UPDATE OR ABORT stops the statement on a constraint conflict and undoes its changes.
    // Positions 1 to 14 repeat the insert binding, and 15 and 16 feed the WHERE clause. An entry
    // therefore only overwrites the row already stored under its own id and parentId, and an entry
    // with no matching row changes nothing.
    this.__updateAdapterOfCallToActionContent = new EntityDeletionOrUpdateAdapter<CallToActionContent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `calltoaction_content` SET `publishedAt` = ?,`id` = ?,`title` = ?,`autoTitle` = ?,`contentType` = ?,`picture` = ?,`excerpt` = ?,`buttonText` = ?,`buttonColor` = ?,`buttonTextColor` = ?,`link` = ?,`parentId` = ?,`bg_image` = ?,`bg_color` = ? WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallToActionContent value) {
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
        final String _tmp = __dataConverter.fromPicture(value.getPicture());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getButtonText());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getButtonColor());
        }
        if (value.getButtonTextColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getButtonTextColor());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentId());
        }
        final CallToActionContent.Background _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          if (_tmpBackground.getImage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBackground.getImage());
          }
          if (_tmpBackground.getColor() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBackground.getColor());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The key is bound a second time for the WHERE clause. Both copies come from the same
        // object, so the SET part cannot move a row to a different key.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParentId());
        }
      }
    };
    // Shared statements are compiled once and reused. Callers must acquire before binding and
    // release afterwards, which both delete methods below do.
    this.__preparedStmtOfDeleteAllWithParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calltoaction_content WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calltoaction_content";
        return _query;
      }
    };
  }

  /**
   * All entries go in one transaction: if any insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back every row from this call. An empty array runs an empty
   * transaction.
   */
  @Override
  public void insertEntries(final CallToActionContent... entries) {
    // Fails fast if the caller is inside a suspending transaction, where this blocking transaction
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallToActionContent.insert(entries);
      // Marking success before endTransaction is what commits the work; without it the finally
      // block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most the rows matching the entry's id and parentId; no other field of the entry is
   * compared.
   */
  @Override
  public void delete(final CallToActionContent entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallToActionContent.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final CallToActionContent... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, but that count is dropped, so callers
      // cannot tell whether any entry matched.
      __updateAdapterOfCallToActionContent.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every child row of one parent. A null parentId binds NULL, and since parentId = NULL
   * is never true, the call deletes nothing, not even the rows whose parentId is NULL.
   */
  @Override
  public void deleteAllWithParentId(final String parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. Releasing it in the
    // finally block returns it even when the delete throws, so it is not left held for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithParentId.acquire();
    if (parentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, parentId);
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

  /**
   * Empties the whole table with no filter, across every parent.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns LiveData rather than a list, so no query runs here. The Callable below queries when
   * the LiveData becomes active and after each change to calltoaction_content. The list covers
   * every parent and has no ORDER BY, so its order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<CallToActionContent>> getAll() {
    final String _sql = "SELECT * FROM calltoaction_content";
    // The 0 is the number of bind arguments. The query object is pooled and kept until the
    // Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the table name ties re-queries to writes on calltoaction_content. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calltoaction_content"}, false, new Callable<List<CallToActionContent>>() {
      @Override
      public List<CallToActionContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          // Presized to the row count so the list does not grow while filling.
          final List<CallToActionContent> _result = new ArrayList<CallToActionContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallToActionContent.Background _tmpBackground;
            // A Background is built when at least one of bg_image and bg_color is non-null. For
            // example, a row with bg_image NULL and bg_color set yields a Background whose image
            // is null. A row with both NULL yields a null Background, so an empty Background
            // written earlier comes back as null.
            if (!(_cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpBackground = new CallToActionContent.Background();
              _tmpBackground.setImage(_cursor.getString(_cursorIndexOfImage));
              _tmpBackground.setColor(_cursor.getString(_cursorIndexOfColor));
            } else {
              _tmpBackground = null;
            }
            final CallToActionContent _item;
            _item = new CallToActionContent();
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPicture);
            final Picture _tmpPicture;
            // The stored string goes back through the converter that wrote it; what a NULL column
            // becomes depends on toPicture.
            _tmpPicture = __dataConverter.toPicture(_tmp);
            _item.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _item.setButtonText(_tmpButtonText);
            final String _tmpButtonColor;
            _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
            _item.setButtonColor(_tmpButtonColor);
            final String _tmpButtonTextColor;
            _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            _item.setButtonTextColor(_tmpButtonTextColor);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            _item.setBackground(_tmpBackground);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or converter call throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, because the
      // LiveData may re-run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row mapping as getAll, filtered to one parent. The argument is bound once here,
   * so the returned LiveData always follows that parentId, and a different parent needs a new
   * call. A null parentId matches no rows and yields an empty list.
   */
  @Override
  public LiveData<List<CallToActionContent>> getCallToActionByParentId(final String parentId) {
    final String _sql = "SELECT * FROM calltoaction_content WHERE parentId = ?";
    // The 1 reserves one bind slot for the parentId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"calltoaction_content"}, false, new Callable<List<CallToActionContent>>() {
      @Override
      public List<CallToActionContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          // Presized to the row count, as in getAll.
          final List<CallToActionContent> _result = new ArrayList<CallToActionContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallToActionContent.Background _tmpBackground;
            // Same rule as getAll: when both background columns are NULL, the item gets a null
            // Background.
            if (!(_cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpBackground = new CallToActionContent.Background();
              _tmpBackground.setImage(_cursor.getString(_cursorIndexOfImage));
              _tmpBackground.setColor(_cursor.getString(_cursorIndexOfColor));
            } else {
              _tmpBackground = null;
            }
            final CallToActionContent _item;
            _item = new CallToActionContent();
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPicture);
            final Picture _tmpPicture;
            _tmpPicture = __dataConverter.toPicture(_tmp);
            _item.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _item.setButtonText(_tmpButtonText);
            final String _tmpButtonColor;
            _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
            _item.setButtonColor(_tmpButtonColor);
            final String _tmpButtonTextColor;
            _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            _item.setButtonTextColor(_tmpButtonTextColor);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            _item.setBackground(_tmpBackground);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed run does not leak the cursor between re-queries.
          _cursor.close();
        }
      }

      // Released only on garbage collection, since the bound parentId must survive every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
