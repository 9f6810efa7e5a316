package G5;

/**
 * The click of the More screen's link rows, made with the screen's UriHandler and the row's index:
 * 0 opens the privacy notice (the page Settings opens), 1 the help page.
 */
public final class a_2 implements f6.a_2 {
    public final Object handler;
    public final int index;

    public a_2(Object handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Object b() {
        ((A0.n0_2) this.handler).openUri(this.index == 0 ? "https://www.example.com/privacy" : "https://help.example/parents");
        return S5.x_2.a;
    }
}
