// Stand-in for Compose's SolidColor brush (renamed h0.O_2).
package h0;

public final class O_2 {
    public final long a;

    public O_2(long a) {
        this.a = a;
    }
}
