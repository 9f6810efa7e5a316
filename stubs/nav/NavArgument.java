// Stand-in for androidx.navigation's NavArgument (renamed nav.NavArgument).
package nav;

public class NavArgument extends androidx.navigation.NavArgument {
    public NavArgument(Object value) {
        super(value);
    }
}
