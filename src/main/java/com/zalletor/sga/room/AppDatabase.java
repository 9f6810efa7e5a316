/*
 * Defines the app's Room database and keeps one shared instance in a volatile static field.
 * getInstance builds it lazily under a lock on AppDatabase.class. The logout path clears every
 * table under that same lock, then closes the open instance and nulls the field so that the next
 * getInstance builds a fresh one.
 */
package com.zalletor.sga.room;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.o_2;

import com.zalletor.sga.room.messaging.MessageConversationDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import o6.n_2;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;

    private static final String DATABASE_NAME = "Zalletor";

    private static volatile AppDatabase appDatabase;
    public static final Companion Companion = new Companion(null);

    public abstract MessageConversationDao messageConversationDao(); // defines how to update, query or insert in table
    /**
     * Returns at once because the clearing thread is started, not joined, so the caller cannot
     * tell when the tables are empty.
     */
    public static void deleteDatabaseOnLogout(Context context) { Companion.deleteDatabaseOnLogout(context); }
    public static AppDatabase getInstance(Context context) { return Companion.getInstance(context); }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Clears on the calling thread, which must not be the main thread, since
         * AppDatabase_Impl.clearAllTables asserts that first.
         */
        public static void runDeleteDatabaseOnLogout(final Context context) {
            AppDatabase.Companion.clearDatabase(context);
        }

        private static final void clearDatabase(Context $context) {
            synchronized(AppDatabase.class) {
            // getInstance runs inside this lock without deadlock because Java monitors are
            // reentrant. If no instance existed, one is built here only to be cleared.
            AppDatabase.Companion.getInstance($context).clearAllTables();
            if (Companion.getAppDatabase() != null && AppDatabase.Companion.getAppDatabase().isOpen()) {
                RoomDatabase database = Companion.getAppDatabase();
                if (database != null) {
                    database.close();
                }

                Companion.setAppDatabase(null);
            }
            }

        }

        public final void deleteDatabaseOnLogout(final Context context) {
            // Clearing runs off the main thread.
            new Thread(() -> {AppDatabase.Companion.clearDatabase(context);}).start();
        }

        public final AppDatabase getAppDatabase() {
            return AppDatabase.appDatabase;
        }

        public final void setAppDatabase(AppDatabase database) {
            AppDatabase.appDatabase = database;
        }

        public final AppDatabase getInstance(final Context context) {
            AppDatabase instance = Companion.getAppDatabase();
            if (instance == null) {
                // The second read inside the lock stops two threads that both saw null from each
                // building a database.
                synchronized(AppDatabase.class) {
                    instance = AppDatabase.Companion.getAppDatabase();
                    if (instance == null) {
                        o_2 builder = new o_2(context);
                        if (n_2.U("Zalletor")) {
                            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        }
                        RoomDatabase database = builder.a();
                        instance = (AppDatabase) database;
                        AppDatabase.Companion.setAppDatabase(instance);
                    }

                }
            }

            // Returns the shared instance read once above, so it is never null here.
            return instance;
        }

    }
}
