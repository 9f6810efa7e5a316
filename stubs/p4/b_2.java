// Stand-in for androidx.room.migration.Migration under its renamed name b_2: a thin subclass.
package p4;

import androidx.room.migration.Migration;

public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
