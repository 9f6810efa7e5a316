/*
 * Binds a legacy menu row and, on tap, replaces the activity's main container with the fragment
 * chosen for the item's action. The item is looked up in the adapter's menuItems by itemPosition,
 * which must be current for the row, and the adapter also supplies the context and fragment
 * manager.
 */
package com.zalletor.sga.home

import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.zalletor.sga.R
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder

class LegacyMenuItemViewHolder (private val adapter: MenuRecyclerAdapter, itemView: View)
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
        val clickAction = (adapter.menuItems[itemPosition] as LegacyMenuItem).action
        Log.d("Menu", "Item has been clicked is : $clickAction")
        // The factory picks the fragment from the item's action and title; the !! below throws if
        // it returns null.
        val newFragment = LegacyMenuActionFragmentFactory.selectFragment(clickAction, (adapter.menuItems[itemPosition] as LegacyMenuItem).title, adapter.context)
        val transaction = adapter.fragmentManager.beginTransaction()

        transaction.replace(R.id.flActivityContainer, newFragment!!, null)
        // The back-stack entry is named by a bookmark derived from the same action, so back
        // reverses this replace.
        transaction.addToBackStack(LegacyMenuActionFragmentFactory.selectBookMark(clickAction))
        transaction.commit()
    }
}
