package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Schema of the app's Room database, run by its open helper: creates and drops the Message table,
 * and on open hands the database to the RoomDatabase and its invalidation tracker. Those two members
 * are protected in Room, so they are reached by reflection from this package.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public OpenHelperDelegate(int version, RoomDatabase database) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Id, direction and school are never NULL; the other columns may be, as the query task reads them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageId` INTEGER NOT NULL, `message_direction` INTEGER NOT NULL, `message_sent` TEXT, `message_text` TEXT, `school_id` INTEGER NOT NULL, `failed` INTEGER, `failedMessageIdentifier` TEXT, PRIMARY KEY(`messageId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Message`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        try {
            Field open = RoomDatabase.class.getDeclaredField("mDatabase");
            open.setAccessible(true);
            open.set(database, db);
            Method tracker = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            tracker.setAccessible(true);
            tracker.invoke(database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
