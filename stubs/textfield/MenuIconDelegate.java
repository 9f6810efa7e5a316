// Stand-in for material's dropdown-menu end icon delegate (renamed textfield.MenuIconDelegate): what a
// click on the icon does.
package textfield;

public class MenuIconDelegate {
    public void onIconClicked() {
    }
}
