// Stand-in for androidx.navigation's NavHostController (renamed Y1.G_2).
package Y1;

public class G_2 extends nav.NavHostController {
    public G_2(android.content.Context context) {
        super(context);
    }
}
