// Stand-in for kotlinx.coroutines.BuildersKt / JobSupportKt (renamed q6.y_2; launch with defaults
// renamed q, unboxState renamed w): hands on to kotlinx.coroutines.
package q6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public final class y_2 {
    private y_2() {
    }

    // launch(context, start, block) with defaults: mask bit 1 context, 2 start (start is the
    // CoroutineStart ordinal)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job q(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext realContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart realStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, realContext, realStart, block);
    }

    // unboxState
    public static Object w(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
