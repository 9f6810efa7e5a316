// Stand-in for kotlin.jvm.functions.Function0 (renamed f6.a_2, invoke renamed b): a thin sub-interface
// of the real one whose invoke hands on to b.
package f6;

public interface a_2 extends functions.ClickAction {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
