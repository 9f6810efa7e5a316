// Stand-in for Compose's ImageVector (renamed n0.f_2): the stand-in keeps only its name.
package n0;

public class f_2 extends androidx.compose.ui.graphics.ImageVector {
    public f_2(String name) {
        super(name);
    }
}
