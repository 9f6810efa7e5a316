/*
 * Lists club overview menu entries, each with a title, subtitle and a divider that is hidden after
 * the last row. Each holder remembers the position it was last bound to, and a tap looks up the
 * item at that position and runs its action with the FragmentManager given to the adapter. Items
 * must be OverviewMenuItem to be bound and IClickableMenuItem to be tapped.
 */
package com.zalletor.sga.clubs.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.sga.R
import com.zalletor.sga.home.IClickableMenuItem
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.OverviewMenuItem

class ClubsOverviewAdapter(private val clubsOverviewMenu: List<IMenuItem>, private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<ClubsOverviewAdapter.ClubOverviewViewHolder>() {

    inner class ClubOverviewViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val title: TextView = view.findViewById(R.id.title)
        val subTitle: TextView = view.findViewById(R.id.subtitle)
        val divider: View = view.findViewById(R.id.divider)
        /**
         * Set on every bind, so a recycled holder always acts on the item it currently shows.
         */
        var currentItemPosition = 0
        override fun onClick(v: View) {
            // A tapped item that is not an IClickableMenuItem makes this cast throw.
            val currentObject = clubsOverviewMenu[currentItemPosition] as IClickableMenuItem
            currentObject.action.invoke(fragmentManager)
        }

        internal fun setData(menuItem: OverviewMenuItem, shouldShowDivider: Boolean, position: Int) {
            // Stored for onClick, because the holder keeps no reference to the item itself.
            currentItemPosition = position
            title.text = menuItem.title
            subTitle.text = menuItem.extraDetails

            if (shouldShowDivider) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
        }

        init {
            view.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubOverviewViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false)
        return ClubOverviewViewHolder(v)
    }

    override fun onBindViewHolder(holder: ClubOverviewViewHolder, position: Int) {
        // Every entry must be an OverviewMenuItem, or this cast throws.
        val menuItem = clubsOverviewMenu[position] as OverviewMenuItem
        holder.setData(
                menuItem,
                shouldShowDivider(position, clubsOverviewMenu), position
        )
    }

    private fun shouldShowDivider(position: Int, currentMenu: List<IMenuItem>): Boolean {
        // With 3 items, positions 0 and 1 show a divider and position 2 does not.
        return currentMenu.size != position + 1
    }

    override fun getItemCount(): Int {
        return clubsOverviewMenu.size
    }
}
