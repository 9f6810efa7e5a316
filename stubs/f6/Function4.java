// Stand-in for kotlin.jvm.functions.Function4 (renamed f6.Function4): a thin sub-interface of the real
// one.
package f6;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
