/*
 * Persists PodcastContent rows in the podcast_content table through Room's SupportSQLite layer and
 * reads them back as observable lists. The constructor builds one insert adapter, a delete
 * adapter, an update adapter and two reusable delete statements. Each write method runs its
 * statement inside a transaction that commits only if no exception escapes. The two read methods
 * return LiveData whose query re-runs whenever Room reports that podcast_content has changed.
 * Picture and Media pass through one shared DataConverter on the way in and out, and every bind
 * uses fixed positions that must match the column list of its SQL.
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
 * Room data access for the podcast_content table, keyed on (id, parentId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastContentDao_Impl implements PodcastContentDao {
  // Database that owns the transactions, the invalidation tracker and the connection on which
  // every statement of this class runs.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE; it is built once in the constructor and reused by
  // every insertEntries call.
  private final EntityInsertionAdapter<PodcastContent> __insertionAdapterOfPodcastContent;

  // A single converter instance serves the insert, update and read paths, so Picture and Media are
  // encoded and decoded by the same object.
  private final DataConverter __dataConverter = new DataConverter();

  // Removes the one row matched on both the id and the parentId of the given entity.
  private final EntityDeletionOrUpdateAdapter<PodcastContent> __deletionAdapterOfPodcastContent;

  // Rewrites every column of the row whose id and parentId equal the entity's.
  private final EntityDeletionOrUpdateAdapter<PodcastContent> __updateAdapterOfPodcastContent;

  // Reusable statement that clears the table; callers acquire it and must release it after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one placeholder for parentId, rebound on every call before it
  // executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithParentId;

  // No SQL runs here; each adapter and statement only keeps its query text, and the statement is
  // compiled when first acquired.
  public PodcastContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastContent = new EntityInsertionAdapter<PodcastContent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row that clashes on a unique key before inserting, so
        // re-inserting an item with the same id and parentId overwrites it instead of failing.
        // These thirteen columns fix the placeholder positions that bind uses below.
        return "INSERT OR REPLACE INTO `podcast_content` (`publishedAt`,`id`,`title`,`autoTitle`,`contentType`,`picture`,`excerpt`,`link`,`media`,`parentId`,`parentTitle`,`parentOrder`,`downloadDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 in the column order of the INSERT; each nullable getter binds
      // SQL NULL instead of a string when it returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastContent value) {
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
        // Picture is stored in the converter's String form; a null result is written as NULL in
        // column 6.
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
        // Media goes through the same converter path into column 9.
        final String _tmp_media;
        _tmp_media = __dataConverter.fromMedia(value.getMedia());
        if (_tmp_media == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_media);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentTitle());
        }
        // parentOrder is a primitive, so it is bound as a number on every insert and is never
        // NULL.
        stmt.bindLong(12, value.getParentOrder());
        // downloadDate is a boxed Long; null leaves the column NULL, and the read path turns that
        // back into null.
        if (value.getDownloadDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDownloadDate());
        }
      }
    };
    this.__deletionAdapterOfPodcastContent = new EntityDeletionOrUpdateAdapter<PodcastContent>(__db) {
      @Override
      public String createQuery() {
        // Only the key columns are used here; the entity's other fields do not affect which row is
        // removed.
        return "DELETE FROM `podcast_content` WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastContent value) {
        // A null id or parentId binds NULL, and an = comparison with NULL is never true in SQLite,
        // so such a delete removes nothing.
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
    this.__updateAdapterOfPodcastContent = new EntityDeletionOrUpdateAdapter<PodcastContent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful and
        // rolls back the whole batch. Placeholders 1 to 13 carry the new values, and 14 and 15
        // select the row.
        return "UPDATE OR ABORT `podcast_content` SET `publishedAt` = ?,`id` = ?,`title` = ?,`autoTitle` = ?,`contentType` = ?,`picture` = ?,`excerpt` = ?,`link` = ?,`media` = ?,`parentId` = ?,`parentTitle` = ?,`parentOrder` = ?,`downloadDate` = ? WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastContent value) {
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
        // Same converter call as on insert, so a Picture is stored as the same text whether its
        // row was inserted or updated.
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
        final String _tmp_media;
        _tmp_media = __dataConverter.fromMedia(value.getMedia());
        if (_tmp_media == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_media);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentTitle());
        }
        stmt.bindLong(12, value.getParentOrder());
        if (value.getDownloadDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDownloadDate());
        }
        // The WHERE key comes from the same object as the SET values, so the update selects the
        // row matching the key the entity holds now; if the entity's id or parentId has changed,
        // it matches a different row or none.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of podcast_content is removed.
        final String _query = "DELETE FROM podcast_content";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWithParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM podcast_content WHERE parentId = ?";
        return _query;
      }
    };
  }

  // All entries go through one transaction; if any insert throws, none of them are kept.
  @Override
  public void insertEntries(final PodcastContent... entries) {
    // Room's guard, which throws when this blocking call is made inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE once per entry; an empty array executes nothing and commits an
      // empty transaction.
      __insertionAdapterOfPodcastContent.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise; it sits in
      // finally so the transaction is closed even when the write throws.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PodcastContent entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped here, so deleting an entity
      // that has no stored row is not an error.
      __deletionAdapterOfPodcastContent.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final PodcastContent... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn; one with no matching row changes nothing and raises nothing,
      // because the affected count is discarded.
      __updateAdapterOfPodcastContent.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally, so the shared statement is
    // returned even if the delete throws.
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
    // A null parentId binds NULL, and parentId = NULL never matches in SQL, so nothing is deleted.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    // The binding lives on the shared statement until it is released, after the transaction ends.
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
  public LiveData<List<PodcastContent>> getAll() {
    final String _sql = "SELECT * FROM podcast_content";
    // Pooled query object with zero arguments; it is reused for every re-run of the LiveData below
    // and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, the tracker re-runs call() on Room's query executor each time
    // podcast_content changes; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"podcast_content"}, false, new Callable<List<PodcastContent>>() {
      @Override
      public List<PodcastContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws, which
          // exposes a mismatch between the table schema and this mapping.
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
          final int _cursorIndexOfParentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrder");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<PodcastContent> _result = new ArrayList<PodcastContent>(_cursor.getCount());
          // The SQL has no ORDER BY, so the list comes back in whatever order SQLite returns the
          // rows.
          while(_cursor.moveToNext()) {
            final PodcastContent _item;
            _item = new PodcastContent();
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
            // Decoded back through the converter; a NULL column reaches toPicture as null.
            _tmpPicture = __dataConverter.toPicture(_tmp_picture);
            _item.setPicture(_tmpPicture);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final PodcastContent.Media _tmpMedia;
            final String _tmp_media;
            _tmp_media = _cursor.getString(_cursorIndexOfMedia);
            // Media is rebuilt the same way from its stored text.
            _tmpMedia = __dataConverter.toMedia(_tmp_media);
            _item.setMedia(_tmpMedia);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpParentTitle;
            _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            _item.setParentTitle(_tmpParentTitle);
            final int _tmpParentOrder;
            // Read as a primitive with no null check, matching the insert path, which never binds
            // NULL for parentOrder.
            _tmpParentOrder = _cursor.getInt(_cursorIndexOfParentOrder);
            _item.setParentOrder(_tmpParentOrder);
            final Long _tmpDownloadDate;
            // isNull is checked first because getLong cannot express NULL; without this check a
            // missing download date would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping or a converter throws.
          _cursor.close();
        }
      }

      // The statement outlives each run and returns to Room's pool only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PodcastContent>> getPodcastByParentId(final String parentId) {
    // One bound placeholder; the row mapping below is the same as in getAll, narrowed to the given
    // parentId.
    final String _sql = "SELECT * FROM podcast_content WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL and matches no rows, so it yields an empty list, not the rows
    // whose parentId is NULL.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The whole podcast_content table is watched, so a change to any row, even under another
    // parentId, re-runs this filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"podcast_content"}, false, new Callable<List<PodcastContent>>() {
      @Override
      public List<PodcastContent> call() throws Exception {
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
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
          final int _cursorIndexOfParentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrder");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          // Column lookup and row mapping repeat getAll exactly; a change to one mapping needs the
          // same change in the other.
          final List<PodcastContent> _result = new ArrayList<PodcastContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastContent _item;
            _item = new PodcastContent();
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
            final PodcastContent.Media _tmpMedia;
            final String _tmp_media;
            _tmp_media = _cursor.getString(_cursorIndexOfMedia);
            _tmpMedia = __dataConverter.toMedia(_tmp_media);
            _item.setMedia(_tmpMedia);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpParentTitle;
            _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            _item.setParentTitle(_tmpParentTitle);
            final int _tmpParentOrder;
            _tmpParentOrder = _cursor.getInt(_cursorIndexOfParentOrder);
            _item.setParentOrder(_tmpParentOrder);
            final Long _tmpDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the bound statement is kept across re-runs and released only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
