// Stand-in for kotlin.LazyKt (renamed kotlinfunc.LazyInit; lazy(initializer)): hands on to
// kotlin.LazyKt.lazy and returns it as the renamed lazyinit.Lazy.
package kotlinfunc;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyInit {
    private LazyInit() {
    }

    public static <T> lazyinit.Lazy<T> lazy(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new lazyinit.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
