// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed Y5.i_2): a thin subclass of the
// real one, so the app's coroutine bodies run in kotlinx.coroutines' machinery. The app's create and
// invoke take the renamed W5.d_2 and q6.x_2: the real create hands on to the app's, and invoke (the
// app names it d, see f6.e_2) gets the real scope and continuation under those names.
package Y5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements W5.d_2 {

    public i_2(int arity, W5.d_2 completion) {
        super(arity, completion);
    }

    // As in the real class, a lambda that is only invoked (one of three arguments) need not override it.
    public W5.d_2 create(Object value, W5.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, W5.d_2.of(completion));
    }

    public Object invoke(Object receiver, Object completion) {
        if (!(this instanceof f6.e_2)) {
            throw new UnsupportedOperationException("invoke with two arguments is not supported for " + getClass().getName());
        }
        Object scope = receiver instanceof kotlinx.coroutines.CoroutineScope ? q6.x_2.of((kotlinx.coroutines.CoroutineScope) receiver) : receiver;
        return ((f6.e_2) this).d(scope, W5.d_2.of((Continuation<?>) completion));
    }
}
