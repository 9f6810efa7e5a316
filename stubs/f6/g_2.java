// Stand-in for kotlin.jvm.functions.Function4 (renamed f6.g_2): a thin sub-interface of the real one.
package f6;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
