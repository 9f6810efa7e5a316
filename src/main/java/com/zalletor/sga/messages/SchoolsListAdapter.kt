/*
 * Builds one list row per school, picking one of two layouts by whether that school has new
 * messages. Each row gets the school's branding in its header and a button that opens a
 * ConversationFragment for that school through the supplied FragmentManager. A fresh row is
 * inflated on every getView call.
 */
package com.zalletor.sga.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.zalletor.sga.R
import com.zalletor.sga.components.schoolHeader.SchoolHeader
import com.zalletor.sga.messages.messageSummary.SchoolItem
import com.zalletor.sga.messages.messageConversation.ConversationFragment

class SchoolsListAdapter(val context: Context, private val schools: List<SchoolItem>, val fm: FragmentManager) : BaseAdapter(){

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return schools.size
    }

    override fun getItem(position: Int): Any {
        return schools[position]
    }

    /**
     * The id is just the row position, so it follows the list order, not the school.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val rowView: View

        // A school with hasNewMessages true gets new_messages_school_item; otherwise
        // no_new_messages_school_item.
        if (schools[position].hasNewMessages) {
            rowView = inflater.inflate(R.layout.new_messages_school_item, parent, false)
        } else {
            rowView = inflater.inflate(R.layout.no_new_messages_school_item, parent, false)
        }

        rowView.findViewById<ImageView>(R.id.view_messages_button).setOnClickListener {
            val bundle = Bundle()
            // The fragment receives the school's id under the "schoolId" key, read from the list
            // when the button is clicked.
            bundle.putLong("schoolId", schools[position].schoolId)
            val sgf = ConversationFragment()
            sgf.arguments = bundle
            val ft = fm.beginTransaction()
            ft.replace(R.id.container_framelayout, sgf, "messages_frag")
            // Adding to the back stack lets Back return to this list.
            ft.addToBackStack("messages_frag")
            ft.commit()
        }

        // school header with the banner, logo, name and branding colour
        val headerView = rowView.findViewById<SchoolHeader>(R.id.brandedMenuSchoolItem)
        // Both layouts must contain brandedMenuSchoolItem and view_messages_button, or these
        // lookups find nothing.
        headerView.setBranding(schools[position].schoolId, schools[position].name, schools[position].bannerLocation, schools[position].logoLocation, schools[position].brandingColor)

        return rowView
    }
}
