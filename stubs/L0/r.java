// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed L0.r): a typeface request:
// a family, b weight, c style.
package L0;

public class r {
    public q_2 a;
    public k b;
    public int c;
}
