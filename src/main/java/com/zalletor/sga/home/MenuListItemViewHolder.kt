/*
 * Binds a menu row that also holds a ListView and, on tap, runs the item's own action with the
 * adapter's fragment manager, handling clicks the same way as MenuItemViewHolder.
 */
package com.zalletor.sga.home

import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.zalletor.sga.R
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder

class MenuListItemViewHolder (@JvmField val adapter: MenuRecyclerAdapter, itemView: View)
    : BaseViewHolder(itemView), View.OnClickListener {
    @JvmField val titleText: TextView
    @JvmField val subtitleText: TextView
    @JvmField val listView: ListView
    @JvmField val itemContainer: View
    var itemPosition = 0

    init {
        titleText = itemView.findViewById(R.id.menuItemTitleText)
        subtitleText = itemView.findViewById(R.id.menuItemSubtitleText)
        listView = itemView.findViewById(R.id.menuItemsListView)
        itemContainer = itemView.findViewById(R.id.itemContainer)
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // itemPosition is read at click time, so it must be updated whenever the holder is
        // rebound, and the item there must implement IClickableMenuItem.
        val clickAction = (adapter.menuItems[itemPosition] as IClickableMenuItem).action
        clickAction.invoke(adapter.fragmentManager)
    }
}
