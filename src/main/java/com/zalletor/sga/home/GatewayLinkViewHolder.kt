/*
 * Binds one menu row to a link item and, when tapped, opens the link with whatever app handles it.
 * The holder reads its item from the adapter's shared menuItems list at itemPosition, so that
 * field must match the bound row before a click arrives.
 */
package com.zalletor.sga.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import com.zalletor.sga.R
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder

class GatewayLinkViewHolder (private val adapter: MenuRecyclerAdapter, itemView: View)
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
        // The cast assumes the item at itemPosition is a LegacyGatewayLinkItem; any other item
        // type throws ClassCastException here.
        val clickAction = (adapter.menuItems[itemPosition] as LegacyGatewayLinkItem).action
        Log.d("Menu", "Item has been clicked is : $clickAction")
        // the link address follows a fixed 12-character prefix in the action
        val linkAddress = clickAction!!.substring(12)
        val webpage: Uri = Uri.parse(linkAddress)

        // Invalid URLs, and links that no app handles, are ignored without feedback.
        if(URLUtil.isValidUrl(webpage.toString())){
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            try {
                itemView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
