// Stand-in for androidx.navigation's Navigator (renamed Y1.T_2): the stand-in has one built-in
// composable navigator, so extra navigators are ignored.
package Y1;

public abstract class T_2 {
}
