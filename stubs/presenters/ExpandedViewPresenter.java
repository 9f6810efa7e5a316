// Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter under the renamed name
// presenters.ExpandedViewPresenter: the item a toolbar has expanded into an action view, if any, whose
// collapse hands on to the toolbar.
package presenters;

import androidx.appcompat.widget.Toolbar;

import menus.MenuItemEntry;

public class ExpandedViewPresenter {
    public final MenuItemEntry expandedItem;

    public ExpandedViewPresenter(Toolbar toolbar) {
        this.expandedItem = toolbar.hasExpandedActionView() ? () -> {
            toolbar.collapseActionView();
            return true;
        } : null;
    }
}
