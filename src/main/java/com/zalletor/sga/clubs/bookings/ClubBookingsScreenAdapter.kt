/*
 * Shows a mixed list of ClubRow items in a RecyclerView, with ClubHeaderRow entries drawn as month
 * headers and all other rows drawn as bookings. getItemViewType picks the type from the row's
 * class, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts
 * both the holder and the row back by that same type, so the three must stay in step. Only booking
 * holders receive the click listener, which may be null.
 */
package com.zalletor.sga.clubs.bookings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalletor.sga.R

class ClubBookingsScreenAdapter(val context: Context, private val onClickListener: ClubBookingClickListener?, private val bookings: List<ClubRow>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_MONTH = 1
        const val TYPE_BOOKING = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any non-header row must be a ClubBookingRow, because onBindViewHolder casts it to that
        // class.
        return if (bookings[position] is ClubHeaderRow) {
            TYPE_MONTH
        } else TYPE_BOOKING
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MONTH) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.club_month_layout, parent, false)
            ClubHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.club_booking_activity_item, parent, false)
            ClubBookingViewHolder(view, onClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_MONTH) {
            val headerHolder: ClubHeaderViewHolder = holder as ClubHeaderViewHolder
            val parentItem: ClubRow = bookings[position]
            headerHolder.setDetails(parentItem as ClubHeaderRow)
        } else {
            val bookingViewHolder: ClubBookingViewHolder = holder as ClubBookingViewHolder
            val parentItem: ClubRow = bookings[position]
            bookingViewHolder.setDetails(parentItem as ClubBookingRow)
        }
    }

    override fun getItemCount(): Int {
        return bookings.size
    }
}
