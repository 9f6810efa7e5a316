// Stand-in for Compose's FontWeight (renamed L0.k): a is the weight, 100 to 1000.
package L0;

public class k {
    public final int a;

    public k(int a) {
        this.a = a;
    }
}
