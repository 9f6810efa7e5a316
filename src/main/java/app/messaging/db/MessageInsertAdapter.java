/*
 * Writes Message entities into the Message table through Room. createQuery gives a
 * seven-placeholder insert, and bind fills those placeholders from one Message, turning the sent
 * time into text through the DAO's converters. Nullable fields become SQL NULL, and the failed
 * flag is stored as 1, 0 or NULL.
 */
package app.messaging.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.zalletor.sga.room.messaging.Message;
import com.zalletor.sga.room.messaging.MessageConversationDao_Impl;

import g6.j;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    public final MessageConversationDao_Impl dao;

    public MessageInsertAdapter(MessageConversationDao_Impl messageConversationDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = messageConversationDao_Impl;
        j.f("database", roomDatabase);
    }

    @Override 
    public final String createQuery() {
        // Under OR IGNORE, a row that breaks a uniqueness constraint is skipped with no error
        // instead of replacing the stored row.
        return "INSERT OR IGNORE INTO `Message` (`messageId`,`message_direction`,`message_sent`,`message_text`,`school_id`,`failed`,`failedMessageIdentifier`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override 
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Message message = (Message)entity;
        // Parameter indexes are 1-based and must follow the column order in createQuery; a
        // reordered column list needs matching indexes here.
        statement.bindLong(1, message.getMessageId());
        statement.bindLong(2, message.getMessageDirection());
        String dateTimeToString = MessageConversationDao_Impl.getConverters(this.dao).dateTimeToString(message.getMessageSentDateTime());
        // The converter may return null for the sent time, and bindString takes no null, so that
        // case is bound as NULL.
        if (dateTimeToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dateTimeToString);
        }
        if (message.getMessageText() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, message.getMessageText());
        }
        statement.bindLong(5, message.getSchoolId());
        Integer num;
        // Keeps three states apart: TRUE binds 1, FALSE binds 0 and null binds NULL, and
        // MessageQueryTask reads any nonzero value back as true.
        if (message.getFailed() == null) {
            num = null;
        } else {
            num = message.getFailed().booleanValue() ? 1 : 0;
        }
        if (num == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, num.intValue());
        }
        if (message.getFailedMessageIdentifier() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, message.getFailedMessageIdentifier());
        }
    }
}
