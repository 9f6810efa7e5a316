/*
 * Holds the notification row's text view; construction throws if the view is null.
 */
package com.zalletor.sga.home

import android.view.View
import android.widget.TextView

import com.zalletor.sga.R

class NotificationViewHolder(view: View?) {
    val extraDetail = view!!.findViewById<View>(R.id.tvNotificationExtraDescription) as TextView
}
