// Stand-in for androidx.room.RoomDatabase.Builder under its renamed name o_2: a thin subclass whose
// constructor takes only the context, the database class and file name being the constants it was
// built with (the app's database class, loaded by name, and the file "Zalletor").
package androidx.room;

import android.content.Context;

public final class o_2 extends RoomDatabase.Builder<RoomDatabase> {
    private static final String DATABASE_CLASS = "com.zalletor.sga.room.AppDatabase";
    private static final String DATABASE_NAME = "Zalletor";

    public o_2(Context context) {
        super(context, databaseClass(), DATABASE_NAME);
    }

    @SuppressWarnings("unchecked")
    private static Class<RoomDatabase> databaseClass() {
        try {
            return (Class<RoomDatabase>) Class.forName(DATABASE_CLASS);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** build */
    public RoomDatabase a() {
        return build();
    }
}
