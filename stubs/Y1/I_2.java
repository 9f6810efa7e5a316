// Stand-in for androidx.navigation's NavOptions.Builder (renamed Y1.I_2): g and h are its enter and
// exit animation resources (the stand-in does not animate).
package Y1;

public class I_2 {
    public int g;
    public int h;
}
