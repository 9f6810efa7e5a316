// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder under its renamed
// name c_2: holds the wrapper of the database an open helper has open.
package l2;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class c_2 {
    public FrameworkSQLiteDatabase a;
}
