// Stand-in for the renamed toolbar menu-click lambda menus.MenuItemClickDispatcher: kind 13 hands the
// clicked item to the owner's static menuItemClicked(owner, item) (the PIN change dialog's handler);
// this library stand-in never imports the app.
package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements Toolbar.OnMenuItemClickListener {
    private final int kind;
    private final Object owner;

    public MenuItemClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind != 13) {
            throw new IllegalStateException("unknown listener kind " + kind);
        }
        try {
            Method handler = owner.getClass().getMethod("menuItemClicked", owner.getClass(), MenuItem.class);
            return (Boolean) handler.invoke(null, owner, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
