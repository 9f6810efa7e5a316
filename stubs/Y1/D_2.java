// Stand-in for androidx.navigation's NavGraph (renamed Y1.D_2); D is the Companion's marker.
package Y1;

public class D_2 extends A_2 {
    public static final int D = 0;
}
