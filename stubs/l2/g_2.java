// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper under its renamed name g_2: a
// SupportSQLiteOpenHelper (k2.c_2) over Android's SQLite, with the fields the app reads (context q, name r,
// callback s, write-ahead logging u).
package l2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class g_2 implements k2.c_2 {
    public final Context q;
    public final String r;
    public final SupportSQLiteOpenHelper.Callback s;
    public boolean u;
    private f_2 delegate;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.q = context;
        this.r = name;
        this.s = callback;
    }

    private synchronized f_2 getDelegate() {
        if (delegate == null) {
            delegate = new f_2(q, r, new c_2(), s);
            delegate.setWriteAheadLoggingEnabled(u);
        }
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return r;
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }
        u = enabled;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return getDelegate().getSupportDatabase(true);
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return getDelegate().getSupportDatabase(false);
    }

    @Override
    public void close() {
        // Unlike the framework helper, which closes only an already-created delegate, this builds
        // one first when none exists.
        getDelegate().close();
    }
}
