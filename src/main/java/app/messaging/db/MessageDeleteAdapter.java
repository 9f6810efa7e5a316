/*
 * Supplies the Room statement that deletes the Message row whose messageId equals its single bound
 * parameter.
 */
package app.messaging.db;

import androidx.room.RoomDatabase;
import androidx.room.f_2;

public final class MessageDeleteAdapter extends f_2 {
    public MessageDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override 
    public final String b() {
        return "DELETE FROM `Message` WHERE `messageId` = ?";
    }
}
