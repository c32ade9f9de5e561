/*
 * Stores, reads and changes Alarm rows through Room, with all state shared through the one
 * database handle and the adapters and shared statement built once in the constructor. Each write
 * method runs its statement inside a transaction and commits only if the statement returns without
 * throwing. Reads come in two forms: getAlarms and getEnabledAlarms return LiveData whose query
 * runs again whenever the Alarm table changes, while getAlarmsSynchronous queries once on the
 * calling thread. Every read maps cursor columns to an Alarm with the same column-by-name lookup.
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

/**
 * Room data access for the Alarm table. The id column is autoincrement: an alarm with id 0 (as
 * Alarm.create and Alarm.createDefaultAlarm make them) is inserted as a new row with the next id,
 * any other id replaces that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
  // The database every adapter, statement and query in this class runs against; the invalidation
  // tracker used by the LiveData reads also comes from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  // Compiled once and reused by every disableUsedAlarms call; each call must release it after use
  // so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDisableUsedAlarms;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an alarm whose non-zero id already exists deletes that row and
    // inserts the new values under the same id, rather than failing.
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, for which SQLite assigns the next rowid.
        return "INSERT OR REPLACE INTO `Alarm` (`id`,`hour`,`minute`,`position`,`content`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Parameters are 1-based and follow the column list in the query: id, hour, minute,
        // position, content, repeat, enabled. Reordering one side without the other stores values
        // in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getPosition());
        // content is the only nullable column in the table, so a null is written as SQL NULL
        // rather than as a string.
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getRepeat());
        final int _tmp;
        // enabled is stored as the integer 1 or 0; the reads turn any non-zero value back into
        // true.
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Matches on id alone, so the other fields of the passed alarm are ignored; an alarm whose id
    // is not in the table deletes nothing and raises no error.
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Alarm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes every column, id included, for the row keyed by the same id. OR ABORT makes a
    // constraint conflict fail the statement, and with it the surrounding transaction.
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Alarm` SET `id` = ?,`hour` = ?,`minute` = ?,`position` = ?,`content` = ?,`repeat` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getPosition());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getRepeat());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The WHERE id takes the same value as parameter 1, so an update never moves a row to a
        // new id; an alarm with id 0 or an unknown id updates no row.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDisableUsedAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one-shot alarms (repeat = 0) at exactly that hour and minute are turned off. For
        // example, with 7:30 repeat 0 and 7:30 repeat 3, disableUsedAlarms(7, 30) disables only
        // the first.
        final String _query = "Update Alarm SET enabled = 0 where hour = ? and minute = ? and repeat = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes all alarms in the varargs go in together: if one insert throws,
    // endTransaction runs without setTransactionSuccessful and every row from this call is rolled
    // back. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarm.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handleMultiple returns is dropped, so callers cannot tell
      // whether any row matched.
      __deletionAdapterOfAlarm.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarm.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void disableUsedAlarms(final int hour, final int minute) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; the finally block ends the transaction
    // first and then releases the statement, so it is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableUsedAlarms.acquire();
    int _argIndex = 1;
    // Bind indexes follow the order of the placeholders in the query: hour first, then minute.
    _stmt.bindLong(_argIndex, hour);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, minute);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableUsedAlarms.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Alarm>> getAlarms() {
    // Sorted by hour alone, so alarms within the same hour come back in no guaranteed minute
    // order: 7:45 may be listed before 7:10.
    final String _sql = "SELECT * FROM Alarm order by hour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Alarm table: after any write to it, the callable runs again on the query
    // executor while the LiveData is observed. The false flag means the query does not run inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Alarm"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alarm _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpRepeat;
            _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            // The constructor takes repeat and content before position, which differs from the
            // column order used when binding, so a change to Alarm's constructor must be reflected
            // here.
            _item = new Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpContent,_tmpPosition,_tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for as long as the LiveData can rerun the query, and is returned
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Alarm>> getEnabledAlarms() {
    // Selects only rows stored with 1, which is what the insert and update bindings write for an
    // enabled alarm.
    final String _sql = "SELECT * FROM Alarm where enabled = 1 order by hour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Alarm"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alarm _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpRepeat;
            _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            _item = new Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpContent,_tmpPosition,_tmpEnabled);
            _result.add(_item);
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
  public List<Alarm> getAlarmsSynchronous() {
    final String _sql = "SELECT * FROM Alarm order by hour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns a plain list that does not follow later changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpRepeat;
        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item = new Alarm(_tmpId,_tmpHour,_tmpMinute,_tmpRepeat,_tmpContent,_tmpPosition,_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the statement is released as soon as this single read ends.
      _statement.release();
    }
  }
}
