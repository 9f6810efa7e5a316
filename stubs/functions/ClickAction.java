// Stand-in for kotlin.jvm.functions.Function0 as a click callback (renamed functions.ClickAction): a
// thin sub-interface of the real one; f6.a_2 extends it.
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
