/*
 * Maps StreamContent objects to and from rows of the stream_content table on a RoomDatabase.
 * Writes go through adapters and shared statements built once in the constructor, and each write
 * runs in its own transaction so a batch either commits in full or rolls back. Reads return
 * LiveData whose query is bound once and rerun whenever Room's invalidation tracker reports a
 * change to stream_content, rebuilding StreamContent objects column by column. A single
 * DataConverter instance turns the picture field into text for storage and back on read, so the
 * write and read paths must stay symmetric.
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
 * Warnings are silenced for the whole class, so new code added here will not flag unchecked casts
 * or deprecated API use either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamContentDao_Impl implements StreamContentDao {
  // Database that every adapter, shared statement and LiveData query in this class is bound to; it
  // also owns the transactions opened by each write method.
  private final RoomDatabase __db;

  // One converter is shared by the insert and update binders and by all three readers; the picture
  // column holds whatever text fromPicture produces and is read back through toPicture, so
  // changing one side without the other breaks rows already stored.
  private final DataConverter __dataConverter = new DataConverter();

  // Writes one row per entity with INSERT OR REPLACE, so an entity that collides with an existing
  // row on a unique or primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<StreamContent> __insertionAdapterOfStreamContent;

  // Deletes by the pair of id and parentId rather than by id alone, so an entity whose parentId
  // differs from the stored row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<StreamContent> __deletionAdapterOfStreamContent;

  // Rewrites all sixteen columns of the row matched by the entity's own id and parentId.
  private final EntityDeletionOrUpdateAdapter<StreamContent> __updateAdapterOfStreamContent;

  // Reusable compiled statement that removes every row under one parentId; it is acquired before
  // binding and released after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithParentId;

  // Reusable compiled statement that empties the whole table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing here reads or writes rows; each adapter and statement only keeps its SQL and binding
  // logic for the write methods below.
  public StreamContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamContent = new EntityInsertionAdapter<StreamContent>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order fix the bind indexes used below: publishedAt is 1,
        // id is 2, and so on up to parentId at 16, so adding or moving a column means changing the
        // SQL and the binder together.
        return "INSERT OR REPLACE INTO `stream_content` (`publishedAt`,`id`,`title`,`autoTitle`,`contentType`,`picture`,`excerpt`,`streamTapId`,`streamCallLetters`,`subtitle`,`streamCmodDomain`,`streamMountKey`,`streamSponsorshipText`,`streamDialNumbers`,`streamSponsorshipAdUnit`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // A null field is bound explicitly as SQL NULL rather than skipped, because the compiled
      // statement is reused across entities and an index left unbound would keep the previous
      // entity's value.
      @Override
      public void bind(SupportSQLiteStatement stmt, StreamContent value) {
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
        // The picture object is stored as text, so it passes through the converter first; a null
        // result from the converter becomes SQL NULL in column 6.
        final String _tmp;
        _tmp = __dataConverter.fromPicture(value.getPicture());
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
        if (value.getStreamTapId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamTapId());
        }
        if (value.getStreamCallLetters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreamCallLetters());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getStreamCmodDomain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreamCmodDomain());
        }
        if (value.getStreamMountKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreamMountKey());
        }
        if (value.getStreamSponsorshipText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreamSponsorshipText());
        }
        if (value.getStreamDialNumbers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreamDialNumbers());
        }
        if (value.getStreamSponsorshipAdUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreamSponsorshipAdUnit());
        }
        // parentId is the last of the sixteen columns and, together with id, is the key the delete
        // and update statements match on.
        if (value.getParentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfStreamContent = new EntityDeletionOrUpdateAdapter<StreamContent>(__db) {
      @Override
      public String createQuery() {
        // With `=` comparisons, a null id or parentId makes the condition unknown in SQL, so such
        // an entity matches and deletes no row.
        return "DELETE FROM `stream_content` WHERE `id` = ? AND `parentId` = ?";
      }

      // Index 1 feeds the id condition and index 2 the parentId condition, in the order they
      // appear in the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, StreamContent value) {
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
    this.__updateAdapterOfStreamContent = new EntityDeletionOrUpdateAdapter<StreamContent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; since the
        // update runs inside the transaction opened in updateEntries, the whole batch is then
        // rolled back.
        return "UPDATE OR ABORT `stream_content` SET `publishedAt` = ?,`id` = ?,`title` = ?,`autoTitle` = ?,`contentType` = ?,`picture` = ?,`excerpt` = ?,`streamTapId` = ?,`streamCallLetters` = ?,`subtitle` = ?,`streamCmodDomain` = ?,`streamMountKey` = ?,`streamSponsorshipText` = ?,`streamDialNumbers` = ?,`streamSponsorshipAdUnit` = ?,`parentId` = ? WHERE `id` = ? AND `parentId` = ?";
      }

      // Binds the sixteen SET values in the same order as the insert binder, then binds id and
      // parentId again as 17 and 18 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, StreamContent value) {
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
        final String _tmp;
        _tmp = __dataConverter.fromPicture(value.getPicture());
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
        if (value.getStreamTapId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamTapId());
        }
        if (value.getStreamCallLetters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreamCallLetters());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getStreamCmodDomain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreamCmodDomain());
        }
        if (value.getStreamMountKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreamMountKey());
        }
        if (value.getStreamSponsorshipText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreamSponsorshipText());
        }
        if (value.getStreamDialNumbers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreamDialNumbers());
        }
        if (value.getStreamSponsorshipAdUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreamSponsorshipAdUnit());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParentId());
        }
        // Because the match keys come from the same entity as the new id and parentId values, this
        // statement cannot move a row to a different id or parentId.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
        // A null parentId here makes the WHERE clause match nothing, so the update changes no row
        // for such an entity and raises no error.
        if (value.getParentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getParentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWithParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the parentId; passing null binds SQL NULL, and `parentId = NULL` matches
        // no row, so deleteAllWithParentId(null) removes nothing.
        final String _query = "DELETE FROM stream_content WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause every row in stream_content is removed, whatever its parentId.
        final String _query = "DELETE FROM stream_content";
        return _query;
      }
    };
  }

  // Inserts every given entity in one transaction; if any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back rows already written in this call. An empty array
  // commits an empty transaction.
  @Override
  public void insertEntries(StreamContent... contents) {
    // Room throws here if this blocking call is made while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes its compiled INSERT once per entity in array order, rebinding all
      // sixteen parameters each time.
      __insertionAdapterOfStreamContent.insert(contents);
      // Marks the transaction for commit; it is reached only if no insert threw, which is what
      // makes the batch all-or-nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike so the transaction is always closed; without a prior
      // setTransactionSuccessful it rolls back.
      __db.endTransaction();
    }
  }

  // Removes the rows matching the entity's id and parentId; matching no row is not an error.
  @Override
  public void delete(StreamContent content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds id and parentId and executes the DELETE; its affected-row count is discarded
      // here.
      __deletionAdapterOfStreamContent.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every entity's update within one transaction, so an aborted update for one entity
  // undoes the others from the same call.
  @Override
  public void updateEntries(StreamContent... contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn against the same compiled UPDATE; entities that
      // match no row are passed over without error.
      __updateAdapterOfStreamContent.handleMultiple(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose parentId equals the argument; unlike delete, this ignores id.
  @Override
  public void deleteAllWithParentId(String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; release sits in
    // the finally block so the statement goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithParentId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not passed back to
      // callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so later calls can reuse the same compiled statement.
      __preparedStmtOfDeleteAllWithParentId.release(_stmt);
    }
  }

  // Empties stream_content in a single transaction, using the same acquire, execute, end, release
  // order as deleteAllWithParentId.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters, so the transaction starts right after acquire.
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

  // Returns a LiveData listing every row; the list is rebuilt from scratch on each rerun, so
  // observers get new StreamContent objects rather than changes to earlier ones.
  @Override
  public LiveData<List<StreamContent>> getAll() {
    // There is no ORDER BY, so the order of the list follows whatever order SQLite returns and
    // should not be relied on.
    final String _sql = "SELECT * FROM stream_content";
    // Acquires a pooled query with zero arguments; the same statement object serves every rerun of
    // the callable below and is handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only stream_content: any committed write to that table, including through the write
    // methods above, makes an active observer rerun call(). The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stream_content"}, false, new Callable<List<StreamContent>>() {
      @Override
      public List<StreamContent> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread; false means the cursor is
        // not copied into memory first, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run instead of per row;
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails loudly
          // instead of reading the wrong column.
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfStreamTapId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamTapId");
          final int _cursorIndexOfStreamCallLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCallLetters");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfStreamCmodDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCmodDomain");
          final int _cursorIndexOfStreamMountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "streamMountKey");
          final int _cursorIndexOfStreamSponsorshipText = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipText");
          final int _cursorIndexOfStreamDialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDialNumbers");
          final int _cursorIndexOfStreamSponsorshipAdUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipAdUnit");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Sized by the row count so the list does not grow while filling; an empty table yields
          // an empty list, never null.
          final List<StreamContent> _result = new ArrayList<StreamContent>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once;
          // three rows give three items in cursor order.
          while(_cursor.moveToNext()) {
            final StreamContent _item;
            _item = new StreamContent();
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _item.setPublishedAt(null);
            } else {
              _item.setPublishedAt(_cursor.getString(_cursorIndexOfPublishedAt));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfAutoTitle)) {
              _item.setAutoTitle(null);
            } else {
              _item.setAutoTitle(_cursor.getString(_cursorIndexOfAutoTitle));
            }
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _item.setContentType(null);
            } else {
              _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
            }
            // picture is read as nullable text and always passed through toPicture, even when
            // null, so whatever the converter returns for null ends up on the item.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(__dataConverter.toPicture(_tmp));
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _item.setExcerpt(null);
            } else {
              _item.setExcerpt(_cursor.getString(_cursorIndexOfExcerpt));
            }
            if (_cursor.isNull(_cursorIndexOfStreamTapId)) {
              _item.setStreamTapId(null);
            } else {
              _item.setStreamTapId(_cursor.getString(_cursorIndexOfStreamTapId));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCallLetters)) {
              _item.setStreamCallLetters(null);
            } else {
              _item.setStreamCallLetters(_cursor.getString(_cursorIndexOfStreamCallLetters));
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.setSubtitle(null);
            } else {
              _item.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCmodDomain)) {
              _item.setStreamCmodDomain(null);
            } else {
              _item.setStreamCmodDomain(_cursor.getString(_cursorIndexOfStreamCmodDomain));
            }
            if (_cursor.isNull(_cursorIndexOfStreamMountKey)) {
              _item.setStreamMountKey(null);
            } else {
              _item.setStreamMountKey(_cursor.getString(_cursorIndexOfStreamMountKey));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipText)) {
              _item.setStreamSponsorshipText(null);
            } else {
              _item.setStreamSponsorshipText(_cursor.getString(_cursorIndexOfStreamSponsorshipText));
            }
            if (_cursor.isNull(_cursorIndexOfStreamDialNumbers)) {
              _item.setStreamDialNumbers(null);
            } else {
              _item.setStreamDialNumbers(_cursor.getString(_cursorIndexOfStreamDialNumbers));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipAdUnit)) {
              _item.setStreamSponsorshipAdUnit(null);
            } else {
              _item.setStreamSponsorshipAdUnit(_cursor.getString(_cursorIndexOfStreamSponsorshipAdUnit));
            }
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item.setParentId(null);
            } else {
              _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a column lookup or converter call
          // throws.
          _cursor.close();
        }
      }

      // The LiveData may rerun the query at any time while it lives, so the pooled query cannot be
      // released after one call and is returned only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData holding the row whose id equals the argument, or null when there is none.
  @Override
  public LiveData<StreamContent> getStreamById(String id) {
    final String _sql = "SELECT * FROM stream_content WHERE id = ?";
    // The id is bound once here, so the LiveData keeps watching that same id for its whole life;
    // looking up another id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` matches no row, so getStreamById(null) always
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // As in getAll, any change anywhere in stream_content reruns this lookup, not only changes to
    // the matching row, so observers may receive the same value again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stream_content"}, false, new Callable<StreamContent>() {
      @Override
      public StreamContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfStreamTapId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamTapId");
          final int _cursorIndexOfStreamCallLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCallLetters");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfStreamCmodDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCmodDomain");
          final int _cursorIndexOfStreamMountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "streamMountKey");
          final int _cursorIndexOfStreamSponsorshipText = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipText");
          final int _cursorIndexOfStreamDialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDialNumbers");
          final int _cursorIndexOfStreamSponsorshipAdUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipAdUnit");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final StreamContent _result;
          // Only the first row is read; if several rows share the id, which one appears depends on
          // SQLite's row order.
          if(_cursor.moveToFirst()) {
            _result = new StreamContent();
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _result.setPublishedAt(null);
            } else {
              _result.setPublishedAt(_cursor.getString(_cursorIndexOfPublishedAt));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfAutoTitle)) {
              _result.setAutoTitle(null);
            } else {
              _result.setAutoTitle(_cursor.getString(_cursorIndexOfAutoTitle));
            }
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _result.setContentType(null);
            } else {
              _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicture);
            }
            _result.setPicture(__dataConverter.toPicture(_tmp));
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _result.setExcerpt(null);
            } else {
              _result.setExcerpt(_cursor.getString(_cursorIndexOfExcerpt));
            }
            if (_cursor.isNull(_cursorIndexOfStreamTapId)) {
              _result.setStreamTapId(null);
            } else {
              _result.setStreamTapId(_cursor.getString(_cursorIndexOfStreamTapId));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCallLetters)) {
              _result.setStreamCallLetters(null);
            } else {
              _result.setStreamCallLetters(_cursor.getString(_cursorIndexOfStreamCallLetters));
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _result.setSubtitle(null);
            } else {
              _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCmodDomain)) {
              _result.setStreamCmodDomain(null);
            } else {
              _result.setStreamCmodDomain(_cursor.getString(_cursorIndexOfStreamCmodDomain));
            }
            if (_cursor.isNull(_cursorIndexOfStreamMountKey)) {
              _result.setStreamMountKey(null);
            } else {
              _result.setStreamMountKey(_cursor.getString(_cursorIndexOfStreamMountKey));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipText)) {
              _result.setStreamSponsorshipText(null);
            } else {
              _result.setStreamSponsorshipText(_cursor.getString(_cursorIndexOfStreamSponsorshipText));
            }
            if (_cursor.isNull(_cursorIndexOfStreamDialNumbers)) {
              _result.setStreamDialNumbers(null);
            } else {
              _result.setStreamDialNumbers(_cursor.getString(_cursorIndexOfStreamDialNumbers));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipAdUnit)) {
              _result.setStreamSponsorshipAdUnit(null);
            } else {
              _result.setStreamSponsorshipAdUnit(_cursor.getString(_cursorIndexOfStreamSponsorshipAdUnit));
            }
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _result.setParentId(null);
            } else {
              _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
            }
          } else {
            // No matching row gives null, so observers must handle a null value, for example right
            // after the row is deleted.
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

  // Returns a LiveData list of all rows under one parentId, rebuilt on any change to
  // stream_content.
  @Override
  public LiveData<List<StreamContent>> getStreamByParentId(String parentId) {
    final String _sql = "SELECT * FROM stream_content WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds SQL NULL, which matches no row, so the result is always an empty list
    // rather than the rows whose parentId is null.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stream_content"}, false, new Callable<List<StreamContent>>() {
      @Override
      public List<StreamContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTitle");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfStreamTapId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamTapId");
          final int _cursorIndexOfStreamCallLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCallLetters");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfStreamCmodDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCmodDomain");
          final int _cursorIndexOfStreamMountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "streamMountKey");
          final int _cursorIndexOfStreamSponsorshipText = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipText");
          final int _cursorIndexOfStreamDialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDialNumbers");
          final int _cursorIndexOfStreamSponsorshipAdUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "streamSponsorshipAdUnit");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Same per-row mapping as getAll; the two list readers and the single-row reader must be
          // kept in step when a column is added.
          final List<StreamContent> _result = new ArrayList<StreamContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StreamContent _item;
            _item = new StreamContent();
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _item.setPublishedAt(null);
            } else {
              _item.setPublishedAt(_cursor.getString(_cursorIndexOfPublishedAt));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfAutoTitle)) {
              _item.setAutoTitle(null);
            } else {
              _item.setAutoTitle(_cursor.getString(_cursorIndexOfAutoTitle));
            }
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _item.setContentType(null);
            } else {
              _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicture);
            }
            // Same converter as the write path, so a picture written by insertEntries or
            // updateEntries is read back through toPicture.
            _item.setPicture(__dataConverter.toPicture(_tmp));
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _item.setExcerpt(null);
            } else {
              _item.setExcerpt(_cursor.getString(_cursorIndexOfExcerpt));
            }
            if (_cursor.isNull(_cursorIndexOfStreamTapId)) {
              _item.setStreamTapId(null);
            } else {
              _item.setStreamTapId(_cursor.getString(_cursorIndexOfStreamTapId));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCallLetters)) {
              _item.setStreamCallLetters(null);
            } else {
              _item.setStreamCallLetters(_cursor.getString(_cursorIndexOfStreamCallLetters));
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.setSubtitle(null);
            } else {
              _item.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            }
            if (_cursor.isNull(_cursorIndexOfStreamCmodDomain)) {
              _item.setStreamCmodDomain(null);
            } else {
              _item.setStreamCmodDomain(_cursor.getString(_cursorIndexOfStreamCmodDomain));
            }
            if (_cursor.isNull(_cursorIndexOfStreamMountKey)) {
              _item.setStreamMountKey(null);
            } else {
              _item.setStreamMountKey(_cursor.getString(_cursorIndexOfStreamMountKey));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipText)) {
              _item.setStreamSponsorshipText(null);
            } else {
              _item.setStreamSponsorshipText(_cursor.getString(_cursorIndexOfStreamSponsorshipText));
            }
            if (_cursor.isNull(_cursorIndexOfStreamDialNumbers)) {
              _item.setStreamDialNumbers(null);
            } else {
              _item.setStreamDialNumbers(_cursor.getString(_cursorIndexOfStreamDialNumbers));
            }
            if (_cursor.isNull(_cursorIndexOfStreamSponsorshipAdUnit)) {
              _item.setStreamSponsorshipAdUnit(null);
            } else {
              _item.setStreamSponsorshipAdUnit(_cursor.getString(_cursorIndexOfStreamSponsorshipAdUnit));
            }
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item.setParentId(null);
            } else {
              _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            }
            _result.add(_item);
          }
          // The list may be empty but is never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the bound query outlives individual runs and is released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
