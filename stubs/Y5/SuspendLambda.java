// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a second renamed name
// (Y5.SuspendLambda): a thin subclass of the real one; the real create hands on to the app's, which
// takes the renamed W5.Continuation.
package Y5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements W5.Continuation {

    public SuspendLambda(int arity, W5.Continuation completion) {
        super(arity, completion);
    }

    public abstract W5.Continuation create(Object value, W5.Continuation completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, W5.Continuation.of(completion));
    }
}
