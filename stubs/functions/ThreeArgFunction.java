// Stand-in for kotlin.jvm.functions.Function3 (renamed functions.ThreeArgFunction): a thin
// sub-interface of the real one.
package functions;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
