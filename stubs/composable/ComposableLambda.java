// Stand-in for Compose's ComposableLambda (renamed composable.ComposableLambda): W.a_2, the
// stand-in's composable lambda, implements it.
package composable;

public interface ComposableLambda extends f6.e_2, f6.f_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
