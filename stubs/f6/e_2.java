// Stand-in for kotlin.jvm.functions.Function2 (renamed f6.e_2, invoke renamed d): a thin sub-interface
// of the real one whose invoke hands on to d.
package f6;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
