// Stand-in for kotlinx.coroutines.CoroutineScope (renamed q6.x_2; coroutineContext renamed d): a thin
// sub-interface of the real one. of(...) hands a real scope on under this name.
package q6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {

    default CoroutineContext d() {
        return getCoroutineContext();
    }

    static x_2 of(final CoroutineScope scope) {
        if (scope instanceof x_2) {
            return (x_2) scope;
        }
        return new x_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
