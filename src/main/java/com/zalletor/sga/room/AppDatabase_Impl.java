/*
 * Implements AppDatabase for Room. It wires the open helper and invalidation tracker for the
 * single Message table, empties that table on demand, declares no auto-migrations and lazily
 * creates one MessageConversationDao per database object.
 */
package com.zalletor.sga.room;

import X.o_2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import com.zalletor.sga.room.messaging.MessageConversationDao;
import com.zalletor.sga.room.messaging.MessageConversationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import k2.c_2;

import l2.g_2;

import p4.b_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile MessageConversationDao _messageConversationDao;

  @Override
  public c_2 createOpenHelper(DatabaseConfiguration config) {
    // The helper opens the same "Zalletor" file that getInstance uses.
    final o_2 _openCallback = new o_2(config, new delegates.OpenHelperDelegate(11, this));
    final Context context = config.context;
    return new g_2(context, "Zalletor", _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so only the Message table is watched for changes.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTablesMap = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "Message");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, endTransaction in the finally block runs without
      // setTransactionSuccessful, so the delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint first copies logged changes into the main file. VACUUM is skipped
      // while a transaction is open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's required converters come from its generated implementation.
    _typeConvertersMap.put(MessageConversationDao.class, MessageConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MessageConversationDao messageConversationDao() {
    if (_messageConversationDao != null) {
      return _messageConversationDao;
    } else {
      // Creation is double-checked under this object's lock: the volatile field lets later calls
      // skip the lock, and the inner check keeps two threads from each making a DAO.
      synchronized(this) {
        if(_messageConversationDao == null) {
          _messageConversationDao = new MessageConversationDao_Impl(this);
        }
        return _messageConversationDao;
      }
    }
  }
}
