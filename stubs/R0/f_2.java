// Stand-in for Compose's TextAlign (renamed R0.f_2): a is its value (3 is Center).
package R0;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
