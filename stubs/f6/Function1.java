// Stand-in for kotlin.jvm.functions.Function1 (renamed f6.Function1): a thin sub-interface of the real
// one.
package f6;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
