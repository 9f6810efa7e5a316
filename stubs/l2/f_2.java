// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper under its renamed name
// f_2: a SQLiteOpenHelper that hands each event on to a SupportSQLiteOpenHelper.Callback, with the
// database wrapped as the framework helper wraps it.
package l2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class f_2 extends SQLiteOpenHelper {
    private final c_2 dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;

    public f_2(Context context, String name, c_2 dbRef, SupportSQLiteOpenHelper.Callback callback) {
        // Compose of no DatabaseErrorHandler: unlike the framework helper, which passes one that
        // calls callback.onCorruption, this stub leaves corruption to SQLite's default handling
        // and never tells the callback.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    SupportSQLiteDatabase getSupportDatabase(boolean writable) {
        SQLiteDatabase db = writable ? getWritableDatabase() : getReadableDatabase();
        return getWrappedDb(db);
    }

    private FrameworkSQLiteDatabase getWrappedDb(SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase wrapped = dbRef.a;
        if (wrapped == null || !wrapped.isDelegate(sqLiteDatabase)) {
            wrapped = new FrameworkSQLiteDatabase(sqLiteDatabase);
            dbRef.a = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(getWrappedDb(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(getWrappedDb(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(getWrappedDb(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(getWrappedDb(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        dbRef.a = null;
    }
}
