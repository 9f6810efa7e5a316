// Stand-in for kotlin.jvm.functions.Function3 (renamed f6.f_2, invoke renamed c): a thin sub-interface
// of the real one whose invoke hands on to c.
package f6;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
