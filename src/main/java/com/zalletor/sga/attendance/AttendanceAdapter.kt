/*
 * Binds a list of attendance rows into a RecyclerView, where each row is either an
 * unexplained-absence entry showing its date and session, or an empty-state placeholder.
 * getItemViewType maps each item's runtime class to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the absence rows. updateData replaces the list
 * in place and stores the school and student names that a row click later passes, with the member
 * id, to ReportAbsenceFragment.navigate.
 */
package com.zalletor.sga.attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.sga.R
import com.zalletor.sga.common.DateLocalisation

/**
 * The list passed in is kept as this property, so updateData clears and refills the caller's
 * ArrayList as well.
 */
class AttendanceAdapter(val context: Context, val fragmentManager: FragmentManager, private val attendanceDetails: ArrayList<IAttendanceDetail>, private val memberId: String, private val localisation: DateLocalisation): RecyclerView.Adapter<AttendanceAdapter.BaseViewHolder>() {

    /**
     * Both stay null until updateData runs, and the click handler requires them to be set.
     */
    private var schoolName: String? = null
    private var studentName: String? = null

    companion object {
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
         * two places must stay in step.
         */
        private const val UNEXPLAINED_ABSENCES = 0
        private const val NO_UNEXPLAINED_ABSENCES = 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewModel = attendanceDetails[position]

        if (holder.itemViewType == UNEXPLAINED_ABSENCES) {
            (holder as AttendanceViewHolder).setData(viewModel as AttendanceDetail)
        } else {
            // Empty state rows have nothing to bind
            holder as AttendanceEmptyStateViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            UNEXPLAINED_ABSENCES -> {
                val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_attendance_unexplained, parent, false)
                AttendanceViewHolder(viewHolder)
            }
            NO_UNEXPLAINED_ABSENCES -> {
                val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_attendance_empty, parent, false)
                AttendanceEmptyStateViewHolder(viewHolder)
            }
            else -> {
                throw Exception("Unhandled item type")
            }
        }
    }

    override fun getItemCount(): Int {
        return attendanceDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        val attendanceViewModel = attendanceDetails[position]
        // Matching is on the exact runtime class, so a subclass of either type would fall to the
        // throwing branch.
        return when(attendanceViewModel::class.java) {
            AttendanceDetail::class.java -> UNEXPLAINED_ABSENCES
            AttendanceDetailEmptyState::class.java -> NO_UNEXPLAINED_ABSENCES
            else -> throw Exception("Class not handled")
        }
    }

    /**
     * The rows and the names come from the same Attendance result, replaced together in one call.
     */
    fun updateData(data: ArrayList<IAttendanceDetail>, schoolName: String, studentName: String) {
        attendanceDetails.clear()
        attendanceDetails.addAll(data)
        notifyDataSetChanged()
        this.schoolName = schoolName
        this.studentName = studentName
    }

    abstract class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class AttendanceViewHolder(itemView: View): BaseViewHolder(itemView), View.OnClickListener {

        var attendanceDate: TextView
        var attendancePeriod: TextView
        /**
         * Adapter position captured at bind time; onClick uses it to look up the tapped row.
         */
        private var currentPosition: Int = 0

        init {
            attendanceDate = itemView.findViewById(R.id.attendance_date)
            attendancePeriod = itemView.findViewById(R.id.attendance_period)
            itemView.setOnClickListener(this)
        }

        public fun setData(attendanceDetail: AttendanceDetail) {
            currentPosition = position
            // The occurred string is reformatted with the pattern dd MMMM yyyy: day, full month
            // name, four-digit year.
            attendanceDate.text = localisation.translateDateFromString(attendanceDetail.occurred, "dd MMMM yyyy")
            attendancePeriod.text = this.setPeriodTextFromSessions(attendanceDetail)
        }

        private fun setPeriodTextFromSessions(attendanceViewModel: AttendanceDetail): String {
            // For example, sessionAm true and sessionPm false gives the morning string, and
            // neither flag set gives the unknown title.
            return if (attendanceViewModel.sessionAm && attendanceViewModel.sessionPm) {
                context.getString(R.string.all_day)
            } else if (attendanceViewModel.sessionAm && !attendanceViewModel.sessionPm) {
                context.getString(R.string.morning)
            } else if (!attendanceViewModel.sessionAm && attendanceViewModel.sessionPm) {
                context.getString(R.string.afternoon)
            } else {
                // If both are false
                context.getString(R.string.title_unknown)
            }
        }

        override fun onClick(v: View) {
            // The cast holds because only absence rows get this holder; the row's own date is
            // passed, where the fragment's notify button passes null.
            val attendance = attendanceDetails[currentPosition] as AttendanceDetail
            ReportAbsenceFragment.navigate(fragmentManager, memberId, schoolName!!, studentName!!, attendance.occurred)
        }
    }
}
