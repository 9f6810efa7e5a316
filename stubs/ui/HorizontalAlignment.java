// Stand-in for Compose's Alignment.Horizontal (renamed ui.HorizontalAlignment).
package ui;

public class HorizontalAlignment extends a0.b_2 {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
