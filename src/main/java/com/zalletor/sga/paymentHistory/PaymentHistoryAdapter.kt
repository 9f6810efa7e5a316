/*
 * Binds a list of payment records to rows of a list widget, one row per item, showing each
 * payment's date, member name and amount as text. The list view asks for the item count, then asks
 * for a row view for each visible position. Each row reuses a recycled view when one is handed in,
 * and otherwise inflates a new one.
 */
package com.zalletor.sga.paymentHistory

import views.ViewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalletor.sga.R

import java.util.ArrayList

class PaymentHistoryAdapter(context: Context, val dataSource: ArrayList<*>) : BaseAdapter(){

    val inflater : LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new ViewHolder is still built on every call, so its views are looked up again even
        // when the row is recycled.
        val rowView = convertView ?: inflater.inflate(R.layout.list_item_payment_history, parent, false)
        val viewHolder = ViewHolder(rowView)
        rowView.tag = viewHolder

        // Every element of dataSource must be a PaymentHistoryFragment.Payment, because the
        // star-typed list gives no compile-time check.
        val item = getItem(position) as PaymentHistoryFragment.Payment

        val date = item.date
        (viewHolder.dateView as TextView).text = date

        val memberName = item.schoolMemberName
        (viewHolder.memberNameView as TextView).text = memberName

        val amount = item.amount
        (viewHolder.amountView as TextView).text = amount

        return rowView
    }
}
