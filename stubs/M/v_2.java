// Stand-in for Material 3's TopAppBarDefaults canScroll lambda (renamed M.v_2): z always allows scrolling.
package M;

public final class v_2 implements kotlin.jvm.functions.Function0<Boolean> {
    public static final v_2 z = new v_2();

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
