// Stand-in for Compose's FontWeight (renamed font.Weight): emphasis is SemiBold.
package font;

public class Weight extends L0.k {
    public static final Weight emphasis = new Weight(600);

    public Weight(int weight) {
        super(weight);
    }
}
