// Stand-in for Compose's FontFamily (renamed L0.b_2).
package L0;

public class b_2 extends q_2 {
}
