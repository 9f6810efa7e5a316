// Stand-in for Compose's FontFamily (renamed L0.q_2); a is FontFamily.Default.
package L0;

public class q_2 {
    public static final b_2 a = new b_2();
}
