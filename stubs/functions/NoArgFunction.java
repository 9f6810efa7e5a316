// Stand-in for kotlin.jvm.functions.Function0 (invented name functions.NoArgFunction, invoke named
// getValue): a thin sub-interface of the real one whose invoke hands on to getValue.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object getValue();

    @Override
    default Object invoke() {
        return getValue();
    }
}
