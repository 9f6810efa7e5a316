// Stand-in for Compose's FontWeight (renamed fonts.FontWeight): BOLD is 700.
package fonts;

public class FontWeight extends L0.k {
    public static final FontWeight BOLD = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
