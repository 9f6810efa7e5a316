// Stand-in for androidx.navigation's NavHostController (renamed nav.NavHostController).
package nav;

public class NavHostController extends androidx.navigation.NavHostController {
    public NavHostController(android.content.Context context) {
        super(context);
    }
}
