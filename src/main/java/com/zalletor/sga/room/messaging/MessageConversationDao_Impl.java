/*
 * Implements MessageConversationDao on a RoomDatabase. Each query acquires a RoomSQLiteQuery,
 * binds its arguments, and passes it to the invalidation tracker's createLiveData with a
 * MessageQueryTask, so observers are re-queried when the message table changes. Each query gives
 * MessageQueryTask its own integer, from 0 to 3. Inserts are handed off as DaoTask objects
 * carrying codes 3 and 4 together with this instance. The static getters let code holding an
 * instance reach its database, converters and insertion adapter. Deletion runs synchronously
 * inside its own transaction.
 */
package com.zalletor.sga.room.messaging;

import tasks.DaoTask;

import app.messaging.db.MessageDeleteAdapter;
import app.messaging.db.MessageInsertAdapter;
import app.messaging.db.MessageQueryTask;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalletor.sga.room.Converters;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class MessageConversationDao_Impl implements MessageConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final Converters __converters = new Converters();

  public MessageConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new MessageInsertAdapter(this, __db);
    this.__deletionAdapterOfMessage = new MessageDeleteAdapter(__db);
  }

  public static Converters getConverters(MessageConversationDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase getDb(MessageConversationDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter<Message> getInsertionAdapter(MessageConversationDao_Impl impl) {
    return impl.__insertionAdapterOfMessage;
  }

  @Override
  public void deleteMessage(Message message) {
    // Room throws here if the call comes from inside a suspending transaction; the delete is then
    // wrapped in a transaction that commits only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final SharedSQLiteStatement _adapter = __deletionAdapterOfMessage;
      // The shared statement is released in the finally block so the adapter can hand it out again
      // even if binding or executing throws; only getMessageId is bound, to the first parameter.
      final SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        _stmt.bindLong(1, message.getMessageId());
        _stmt.executeUpdateDelete();
      } finally {
        _adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Message>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"message"}, false, new MessageQueryTask(this, _statement, 0));
  }

  @Override
  public LiveData<List<Message>> getAllFailedMessages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE failed = 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"message"}, false, new MessageQueryTask(this, _statement, 3));
  }

  @Override
  public LiveData<List<Message>> getFailedMessage(String identifier) {
    // A null identifier is bound as SQL NULL, and because "= NULL" matches no row in SQLite, that
    // LiveData yields an empty list rather than the messages lacking an identifier.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE failedMessageIdentifier = ?", 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"message"}, false, new MessageQueryTask(this, _statement, 1));
  }

  @Override
  public LiveData<List<Message>> getMessagesFromSchools(long schoolId) {
    // Rows come back ordered by message_sent, and messageId in ascending order breaks ties.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE school_id = ? ORDER BY message_sent, messageId asc", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"message"}, false, new MessageQueryTask(this, _statement, 2));
  }

  @Override
  public Object insertMessage(final Message message, Continuation<? super Unit> $completion) {
    return androidx.room.d_2.a(__db, new DaoTask(3, this, message), $completion);
  }

  @Override
  public Object insertMessages(final List<Message> messages, Continuation<? super Unit> $completion) {
    return androidx.room.d_2.a(__db, new DaoTask(4, this, messages), $completion);
  }

  /**
   * No type converters are listed as required, though each instance still creates its own
   * Converters object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
