// Stand-in for kotlin.jvm.functions.Function0 (renamed functions.Function0): a thin sub-interface of
// the real one.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
