package com.zalletor.sga.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zalletor.sga.R

import java.util.Locale

/**
 * A [BaseAdapter] that will hold the list of notifications for a list item.
 */
class NotificationsAdapter(context: Context, private val dataSource: List<String>) : BaseAdapter() {
    /**
     * The inflater is taken once from the constructor's context.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The method to return the amount of items in the Adapter
     */
    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * The method to return an item held in the adapter
     */
    override fun getItem(i: Int): Any? {
        return dataSource[i]
    }

    /**
     * The method to return the id of the item in the adapter.
     *
     * Will return the index.
     */
    override fun getItemId(i: Int): Long {
        // Ids are positions, so they do not stay with an item when the list changes.
        return i.toLong()
    }

    /**
     * Builds the row view showing the notification at the given position in lower case.
     */
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: NotificationViewHolder
        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the returned row itself.
            view = inflater.inflate(R.layout.notification_list_item, parent, false)
            holder = NotificationViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = NotificationViewHolder(view)
            view.tag = holder
        }

        val notification = getItem(i).toString()
        // The UK locale keeps lower-casing the same on every device, whatever the user's locale.
        holder.extraDetail.text = notification.lowercase(Locale.UK)

        return view
    }
}
