// Stand-in for a renamed class that the shrinker merged from several libraries (util.HttpEntityCopier),
// with only the member the reachable app code uses: Room's DBUtil.query(db, query, false, null), which
// runs a query on the database and returns its cursor uncopied.
package util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class HttpEntityCopier {
    private HttpEntityCopier() {
    }

    /** DBUtil.query without copying the cursor and without a cancellation signal. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
