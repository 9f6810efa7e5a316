// Stand-in for a renamed click lambda (A0.Z0_2): calls its function with the two values it holds.
package A0;

import kotlin.jvm.functions.Function2;

public final class Z0_2 implements f6.a_2 {
    private final Object function;
    private final Object first;
    private final Object second;

    public Z0_2(Object function, Object first, Object second, int kind) {
        this.function = function;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        return ((Function2<Object, Object, Object>) function).invoke(first, second);
    }
}
