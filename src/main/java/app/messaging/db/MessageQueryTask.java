/*
 * Runs a prepared Room query on the DAO's database and maps cursor rows back into Message objects,
 * undoing the storage rules of MessageInsertAdapter. The sent-time text goes through the DAO's
 * converters into a LocalDateTime, and the stored failed integer becomes a nullable Boolean.
 * Column positions are looked up by name before any row is read. The cursor is closed in a finally
 * block on every path, and the query object is released only in finalize.
 */
package app.messaging.db;

import storage.CursorColumns;

import util.HttpEntityCopier;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zalletor.sga.room.messaging.Message;
import com.zalletor.sga.room.messaging.MessageConversationDao_Impl;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a Message query; type 1 returns the first row or null, the other types return all rows.
public final class MessageQueryTask implements Callable {
    /**
     * Picks the result shape in call: 0, 2 and any other value return a list of all rows, and 1
     * returns a single Message or null.
     */
    public final int queryType;
    /**
     * Supplies both the database to query and the converters that turn stored text into
     * LocalDateTime.
     */
    public final MessageConversationDao_Impl dao;
    /**
     * Held for the task's whole life, so call can run more than once; it is released in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * The type code comes last, after the DAO and the query.
     */
    public MessageQueryTask(MessageConversationDao_Impl dao, RoomSQLiteQuery query, int n) {
        this.queryType = n;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                // Each call runs the query again and opens a new cursor, so repeated calls see
                // current table contents.
                Cursor cursor = HttpEntityCopier.query(MessageConversationDao_Impl.getDb(this.dao), this.query);
                try {
                    // Each index is looked up once and reused for every row instead of being
                    // resolved per row.
                    int column = CursorColumns.indexOf(cursor, "messageId");
                    int column2 = CursorColumns.indexOf(cursor, "message_direction");
                    int column3 = CursorColumns.indexOf(cursor, "message_sent");
                    int column4 = CursorColumns.indexOf(cursor, "message_text");
                    int column5 = CursorColumns.indexOf(cursor, "school_id");
                    int column6 = CursorColumns.indexOf(cursor, "failed");
                    int column7 = CursorColumns.indexOf(cursor, "failedMessageIdentifier");
                    // The list is sized from the row count; a query with no rows returns an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id, direction and school id are read without a null check, unlike
                        // the four nullable columns below.
                        long j = cursor.getLong(column);
                        int i = cursor.getInt(column2);
                        String string;
                        // The null check comes first so the converter receives null for a missing
                        // time rather than a string from getString.
                        if (cursor.isNull(column3)) {
                            string = null;
                        } else {
                            string = cursor.getString(column3);
                        }
                        LocalDateTime stringToDateTime = MessageConversationDao_Impl.getConverters(this.dao).stringToDateTime(string);
                        String string2;
                        if (cursor.isNull(column4)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(column4);
                        }
                        long j2 = cursor.getLong(column5);
                        Integer num;
                        // Integer values map as stored: 1 gives TRUE, 0 gives FALSE, any other
                        // nonzero such as 5 gives TRUE, and NULL gives null.
                        if (cursor.isNull(column6)) {
                            num = null;
                        } else {
                            num = cursor.getInt(column6);
                        }
                        Boolean bool;
                        if (num == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                        String string3;
                        if (cursor.isNull(column7)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(column7);
                        }
                        // Argument order matches the insert binding: id, direction, sent time,
                        // text, school id, failed flag, failed-message identifier.
                        arrayList.add(new Message(j, i, stringToDateTime, string2, j2, bool, string3));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a converter or getter throws
                    // during mapping.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor2 = HttpEntityCopier.query(MessageConversationDao_Impl.getDb(this.dao), this.query);
                try {
                    int column8 = CursorColumns.indexOf(cursor2, "messageId");
                    int column9 = CursorColumns.indexOf(cursor2, "message_direction");
                    int column10 = CursorColumns.indexOf(cursor2, "message_sent");
                    int column11 = CursorColumns.indexOf(cursor2, "message_text");
                    int column12 = CursorColumns.indexOf(cursor2, "school_id");
                    int column13 = CursorColumns.indexOf(cursor2, "failed");
                    int column14 = CursorColumns.indexOf(cursor2, "failedMessageIdentifier");
                    Message message = null;
                    // Only the first row is read, so any further rows are ignored, and a query
                    // with no rows leaves message null.
                    if (cursor2.moveToFirst()) {
                        long j3 = cursor2.getLong(column8);
                        int i2 = cursor2.getInt(column9);
                        String string4;
                        if (cursor2.isNull(column10)) {
                            string4 = null;
                        } else {
                            string4 = cursor2.getString(column10);
                        }
                        LocalDateTime stringToDateTime2 = MessageConversationDao_Impl.getConverters(this.dao).stringToDateTime(string4);
                        String string5;
                        if (cursor2.isNull(column11)) {
                            string5 = null;
                        } else {
                            string5 = cursor2.getString(column11);
                        }
                        long j4 = cursor2.getLong(column12);
                        Integer num2;
                        if (cursor2.isNull(column13)) {
                            num2 = null;
                        } else {
                            num2 = cursor2.getInt(column13);
                        }
                        Boolean bool2;
                        if (num2 == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(num2.intValue() != 0);
                        }
                        // Starts at null and is overwritten only when the column holds a value,
                        // the same outcome as the if/else form in the other branches.
                        String string6 = null;
                        if (!cursor2.isNull(column14)) {
                            string6 = cursor2.getString(column14);
                        }
                        message = new Message(j3, i2, stringToDateTime2, string5, j4, bool2, string6);
                    }
                    return message;
                } finally {
                    cursor2.close();
                }
            }
            // Type 2 and the default branch repeat type 0 line for line, so any change to row
            // mapping must be made in all three list branches and in the single-row branch.
            case 2: {
                Cursor cursor3 = HttpEntityCopier.query(MessageConversationDao_Impl.getDb(this.dao), this.query);
                try {
                    int column15 = CursorColumns.indexOf(cursor3, "messageId");
                    int column16 = CursorColumns.indexOf(cursor3, "message_direction");
                    int column17 = CursorColumns.indexOf(cursor3, "message_sent");
                    int column18 = CursorColumns.indexOf(cursor3, "message_text");
                    int column19 = CursorColumns.indexOf(cursor3, "school_id");
                    int column20 = CursorColumns.indexOf(cursor3, "failed");
                    int column21 = CursorColumns.indexOf(cursor3, "failedMessageIdentifier");
                    // As in type 0, no rows give an empty list.
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        long j5 = cursor3.getLong(column15);
                        int i3 = cursor3.getInt(column16);
                        String string7;
                        if (cursor3.isNull(column17)) {
                            string7 = null;
                        } else {
                            string7 = cursor3.getString(column17);
                        }
                        LocalDateTime stringToDateTime3 = MessageConversationDao_Impl.getConverters(this.dao).stringToDateTime(string7);
                        String string8;
                        if (cursor3.isNull(column18)) {
                            string8 = null;
                        } else {
                            string8 = cursor3.getString(column18);
                        }
                        long j6 = cursor3.getLong(column19);
                        Integer num3;
                        if (cursor3.isNull(column20)) {
                            num3 = null;
                        } else {
                            num3 = cursor3.getInt(column20);
                        }
                        Boolean bool3;
                        if (num3 == null) {
                            bool3 = null;
                        } else {
                            bool3 = Boolean.valueOf(num3.intValue() != 0);
                        }
                        String string9;
                        if (cursor3.isNull(column21)) {
                            string9 = null;
                        } else {
                            string9 = cursor3.getString(column21);
                        }
                        // The mapping matches type 0, so a Message from this branch equals one
                        // built from the same row there.
                        arrayList2.add(new Message(j5, i3, stringToDateTime3, string8, j6, bool3, string9));
                    }
                    return arrayList2;
                } finally {
                    cursor3.close();
                }
            }
            default: {
                // Any type code besides 0, 1 and 2, negative values included, ends here and
                // returns every row as a list.
                Cursor cursor4 = HttpEntityCopier.query(MessageConversationDao_Impl.getDb(this.dao), this.query);
                try {
                    int column22 = CursorColumns.indexOf(cursor4, "messageId");
                    int column23 = CursorColumns.indexOf(cursor4, "message_direction");
                    int column24 = CursorColumns.indexOf(cursor4, "message_sent");
                    int column25 = CursorColumns.indexOf(cursor4, "message_text");
                    int column26 = CursorColumns.indexOf(cursor4, "school_id");
                    int column27 = CursorColumns.indexOf(cursor4, "failed");
                    int column28 = CursorColumns.indexOf(cursor4, "failedMessageIdentifier");
                    ArrayList arrayList3 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        long j7 = cursor4.getLong(column22);
                        int i4 = cursor4.getInt(column23);
                        String string10;
                        if (cursor4.isNull(column24)) {
                            string10 = null;
                        } else {
                            string10 = cursor4.getString(column24);
                        }
                        LocalDateTime stringToDateTime4 = MessageConversationDao_Impl.getConverters(this.dao).stringToDateTime(string10);
                        String string11;
                        if (cursor4.isNull(column25)) {
                            string11 = null;
                        } else {
                            string11 = cursor4.getString(column25);
                        }
                        long j8 = cursor4.getLong(column26);
                        Integer num4;
                        if (cursor4.isNull(column27)) {
                            num4 = null;
                        } else {
                            num4 = cursor4.getInt(column27);
                        }
                        Boolean bool4;
                        if (num4 == null) {
                            bool4 = null;
                        } else {
                            bool4 = Boolean.valueOf(num4.intValue() != 0);
                        }
                        String string12;
                        if (cursor4.isNull(column28)) {
                            string12 = null;
                        } else {
                            string12 = cursor4.getString(column28);
                        }
                        arrayList3.add(new Message(j7, i4, stringToDateTime4, string11, j8, bool4, string12));
                    }
                    return arrayList3;
                } finally {
                    cursor4.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Every label falls through to the one release call, so the type code does not change
        // cleanup.
        switch (this.queryType) {
            case 0:
            case 1:
            case 2:
            default:
                this.query.release();
                return;
        }
    }
}
