// Stand-in for kotlin.jvm.functions.Function2 (renamed f6.Function2): a thin sub-interface of the real
// one.
package f6;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
