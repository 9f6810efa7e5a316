// Stand-in for kotlin.coroutines.Continuation (renamed W5.d_2): a thin sub-interface of the real one.
// It takes no type argument, so the app's create(Object, W5.d_2) is an unambiguous overload of the
// real create(Object, Continuation<?>). of(...) hands a real continuation on under this name.
package W5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static d_2 of(final Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        final Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
