/*
 * Binds a generic menu row and, on tap, passes the adapter's fragment manager to the action of the
 * item at itemPosition. The item decides what happens, and itemPosition must match the bound row
 * before a click.
 */
package com.zalletor.sga.home

import android.view.View
import android.widget.TextView

import com.zalletor.sga.R
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder

class MenuItemViewHolder (private val adapter: MenuRecyclerAdapter, itemView: View)
    : BaseViewHolder(itemView), View.OnClickListener {
    @JvmField val titleText: TextView
    @JvmField val subtitleText: TextView
    @JvmField val itemContainer: View
    var itemPosition = 0

    init {
        titleText = itemView.findViewById(R.id.menuItemTitleText)
        subtitleText = itemView.findViewById(R.id.menuItemsubtitleText)
        itemContainer = itemView.findViewById(R.id.itemContainer)
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any item shown through this holder must implement IClickableMenuItem, or this cast
        // throws.
        val clickAction = (adapter.menuItems[itemPosition] as IClickableMenuItem).action
        clickAction.invoke(adapter.fragmentManager)
    }
}
