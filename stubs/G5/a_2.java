// Stand-in for the click lambda of the More screen's link rows (renamed G5.a_2, made with the screen's
// UriHandler and the row's index: 0 Privacy Notice, 1 Help). The links it opened are not part of the
// sources, so a click opens nothing.
package G5;

public final class a_2 implements f6.a_2 {
    public final Object handler;
    public final int index;

    public a_2(Object handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
