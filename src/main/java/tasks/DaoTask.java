package tasks;

import androidx.room.RoomDatabase;

import com.zalletor.sga.room.messaging.Message;
import com.zalletor.sga.room.messaging.MessageConversationDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Insert of the message DAO, run by Room off the main thread in one transaction: kind 3 inserts
 * one message, kind 4 a list of them.
 */
public final class DaoTask implements Callable<Unit> {
    public final int kind;
    public final MessageConversationDao_Impl dao;
    public final Object payload;

    public DaoTask(int kind, MessageConversationDao_Impl dao, Object payload) {
        this.kind = kind;
        this.dao = dao;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit call() {
        RoomDatabase db = MessageConversationDao_Impl.getDb(dao);
        db.beginTransaction();
        try {
            if (kind == 3) {
                MessageConversationDao_Impl.getInsertionAdapter(dao).insert((Message) payload);
            } else {
                MessageConversationDao_Impl.getInsertionAdapter(dao).insert((List<Message>) payload);
            }
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
