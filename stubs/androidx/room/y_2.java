// Stand-in for androidx.room.SharedSQLiteStatement under its renamed name y_2: a thin subclass whose
// query is b() and whose database is the field a_3.
package androidx.room;

public abstract class y_2 extends SharedSQLiteStatement {
    public final RoomDatabase a_3;

    public y_2(RoomDatabase database) {
        super(database);
        this.a_3 = database;
    }

    /** createQuery */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }
}
