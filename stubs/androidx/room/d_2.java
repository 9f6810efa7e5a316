// Stand-in for androidx.room.CoroutinesRoom (room-ktx, not served here) under its renamed name d_2:
// a(db, callable, continuation) is execute(db, inTransaction = true, callable): the callable runs on
// the database's transaction executor and the suspended caller resumes with its result.
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

public final class d_2 {
    private d_2() {
    }

    /** execute(db, true, callable) */
    public static <R> Object a(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        if (db.isOpenInternal() && db.inTransaction()) {
            return call(callable);
        }
        return BuildersKt.withContext(ExecutorsKt.from(db.getTransactionExecutor()),
                (scope, cont) -> call(callable), continuation);
    }

    private static <R> R call(Callable<R> callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
