// Stand-in for lifecycle's renamed observer lambda Y_2: kind 4 is the Observer that hands each value
// to a Kotlin function (the form MediatorLiveData.addSource is given one in).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class Y_2 implements Observer<Object> {
    private final int kind;
    private final Object target;

    public Y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("unknown observer kind " + kind);
        }
        ((Function1<Object, Object>) target).invoke(value);
    }
}
