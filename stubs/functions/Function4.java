// Stand-in for kotlin.jvm.functions.Function4 (renamed functions.Function4): a thin sub-interface of
// the real one.
package functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
