// Stand-in for appcompat's MenuItemImpl under the renamed name menus.MenuItemEntry: the expanded item a
// toolbar collapses.
package menus;

public interface MenuItemEntry {
    boolean collapseActionView();
}
