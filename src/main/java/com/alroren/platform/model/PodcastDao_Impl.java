/*
 * Stores PodcastSection rows in the podcasts table and reads them back, either as an observable
 * list ordered by sortOrder or as a one-off lookup by id. The constructor prepares an insert
 * adapter, delete and update adapters keyed on id alone, and a reusable statement that empties the
 * table. Writes bind each field at the position its SQL column list gives it. The boolean locked
 * becomes 1 or 0, while the nested content list and the picture are flattened to text by the
 * shared DataConverter and rebuilt by it on read. The blocking lookup releases its query at once,
 * but the LiveData query keeps its statement until the callable is collected.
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
 * Room data access for the podcasts table. Each write runs in its own transaction; getAll re-queries
 * whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // Database used for transactions, query execution and table invalidation.
  private final RoomDatabase __db;

  // Reused insert adapter whose SQL replaces any row with a clashing key.
  private final EntityInsertionAdapter<PodcastSection> __insertionAdapterOfPodcastSection;

  // Shared converter for the content list and the picture, used in the bind and read paths alike.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes by id only.
  private final EntityDeletionOrUpdateAdapter<PodcastSection> __deletionAdapterOfPodcastSection;

  // Rewrites all twelve columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<PodcastSection> __updateAdapterOfPodcastSection;

  // Reusable, lazily compiled statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PodcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastSection = new EntityInsertionAdapter<PodcastSection>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, with placeholders 1 to 12 in this order; OR REPLACE means that inserting
        // a section whose id is already stored overwrites that row, content included.
        return "INSERT OR REPLACE INTO `podcasts` (`publisherId`,`type`,`publishedAt`,`id`,`location`,`title`,`autoTitle`,`sortOrder`,`locked`,`content`,`description`,`picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions must follow the INSERT column list; swapping two bind indexes would quietly
      // store fields in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastSection value) {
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
        // sortOrder is a primitive and is bound as a number on every write.
        stmt.bindLong(8, value.getSortOrder());
        final int _tmp_locked;
        // SQLite has no boolean type, so locked is stored as 1 for true and 0 for false.
        _tmp_locked = value.isLocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_locked);
        final String _tmp_content;
        // The section's whole content list is serialized into one text column here, not written as
        // separate rows; a null result from the converter stores NULL.
        _tmp_content = __dataConverter.fromPodcastContent(value.getContent());
        if (_tmp_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_content);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final String _tmp_picture;
        _tmp_picture = __dataConverter.fromPicture(value.getPicture());
        if (_tmp_picture == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_picture);
        }
      }
    };
    this.__deletionAdapterOfPodcastSection = new EntityDeletionOrUpdateAdapter<PodcastSection>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the section's other fields do not affect which row is removed.
        return "DELETE FROM `podcasts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPodcastSection = new EntityDeletionOrUpdateAdapter<PodcastSection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the update transaction;
        // placeholders 1 to 12 carry the new values and 13 carries the id that selects the row.
        return "UPDATE OR ABORT `podcasts` SET `publisherId` = ?,`type` = ?,`publishedAt` = ?,`id` = ?,`location` = ?,`title` = ?,`autoTitle` = ?,`sortOrder` = ?,`locked` = ?,`content` = ?,`description` = ?,`picture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastSection value) {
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
        _tmp_content = __dataConverter.fromPodcastContent(value.getContent());
        if (_tmp_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_content);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final String _tmp_picture;
        _tmp_picture = __dataConverter.fromPicture(value.getPicture());
        if (_tmp_picture == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_picture);
        }
        // The WHERE id is taken from the same object as the new values, so a section whose id is
        // not stored updates nothing.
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
        // No WHERE clause, so all sections are removed.
        final String _query = "DELETE FROM podcasts";
        return _query;
      }
    };
  }

  @Override
  public void insertEntries(final PodcastSection... entries) {
    // Throws when called inside a coroutine-based transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs INSERT OR REPLACE for each entry inside one transaction, so either every entry is
      // written or, if one throws, none are.
      __insertionAdapterOfPodcastSection.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so a throwing insert still ends the transaction, which then rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PodcastSection entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a section that is not stored succeeds with
      // no effect.
      __deletionAdapterOfPodcastSection.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final PodcastSection... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sections are updated one by one; one with no matching id changes nothing and raises no
      // error.
      __updateAdapterOfPodcastSection.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released in finally, so the shared statement is
    // returned even if the delete fails.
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
  public LiveData<List<PodcastSection>> getAll() {
    final String _sql = "SELECT * FROM podcasts order by sortOrder";
    // Pooled query with zero arguments, kept alive for every re-run of the LiveData and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the podcasts table is observed; while the LiveData has active observers, the tracker
    // re-runs call() on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"podcasts"}, false, new Callable<List<PodcastSection>>() {
      @Override
      public List<PodcastSection> call() throws Exception {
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final List<PodcastSection> _result = new ArrayList<PodcastSection>(_cursor.getCount());
          // Rows arrive sorted by sortOrder from the SQL; rows with equal sortOrder have no
          // defined order between them.
          while(_cursor.moveToNext()) {
            final PodcastSection _item;
            _item = new PodcastSection();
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
            // Any non-zero stored value reads as true: 1 and 2 both give locked = true, and 0
            // gives false.
            _tmpLocked = _tmp_locked != 0;
            _item.setLocked(_tmpLocked);
            final List<PodcastContent> _tmpContent;
            final String _tmp_content;
            _tmp_content = _cursor.getString(_cursorIndexOfContent);
            // Rebuilds the nested content list from its text form; a NULL column reaches the
            // converter as null.
            _tmpContent = __dataConverter.toPodcastContent(_tmp_content);
            _item.setContent(_tmpContent);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Picture _tmpPicture;
            final String _tmp_picture;
            _tmp_picture = _cursor.getString(_cursorIndexOfPicture);
            _tmpPicture = __dataConverter.toPicture(_tmp_picture);
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run, even when a converter throws.
          _cursor.close();
        }
      }

      // The query is kept across re-runs and returns to Room's pool only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PodcastSection getSinglePodcastSection(final String id) {
    // Runs synchronously on the caller's thread, unlike getAll, which defers to the LiveData
    // executor.
    final String _sql = "SELECT * FROM podcasts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row in SQL, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query, so a call from inside a coroutine transaction
    // throws before the database is touched.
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final PodcastSection _result;
      // Only the first row is mapped and any further rows are ignored; an empty cursor makes the
      // result null.
      if(_cursor.moveToFirst()) {
        _result = new PodcastSection();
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
        final List<PodcastContent> _tmpContent;
        final String _tmp_content;
        _tmp_content = _cursor.getString(_cursorIndexOfContent);
        _tmpContent = __dataConverter.toPodcastContent(_tmp_content);
        _result.setContent(_tmpContent);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Picture _tmpPicture;
        final String _tmp_picture;
        _tmp_picture = _cursor.getString(_cursorIndexOfPicture);
        _tmpPicture = __dataConverter.toPicture(_tmp_picture);
        _result.setPicture(_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData queries, this statement is used once, so it goes back to the pool
      // right after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
