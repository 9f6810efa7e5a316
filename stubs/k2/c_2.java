// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its renamed name c_2: the real
// interface, under the name the app's generated database returns from createOpenHelper.
package k2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
}
