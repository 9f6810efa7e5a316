// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its renamed name f_2: a thin subclass
// whose query is b(). The app binds and runs its delete statement itself (acquire, bind, release), so
// its adapters have no bind of their own and handle() is never called.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public f_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        throw new UnsupportedOperationException("the caller binds the statement itself");
    }
}
