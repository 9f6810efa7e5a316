// Stand-in for androidx.navigation's NavOptionsBuilder (renamed Y1.K): g is the popUpTo route, d its
// id (-1: none), e inclusive, f saveState; a the NavOptions builder.
package Y1;

public class K extends androidx.navigation.NavOptionsBuilder {
    public Object g;
    public int d = -1;
    public boolean e;
    public boolean f;
    public I_2 a = new I_2();
}
