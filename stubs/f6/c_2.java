// Stand-in for kotlin.jvm.functions.Function1 (renamed f6.c_2): a thin sub-interface of the real one.
package f6;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
