// Stand-in for androidx.room.util.CursorUtil under the renamed name storage.CursorColumns: indexOf is
// getColumnIndexOrThrow.
package storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** getColumnIndexOrThrow: the index of the named column; throws if the cursor has none. */
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
