/*
 * Shows one student's attendance summary and list of absence rows, driven by a LiveData from
 * AttendanceViewModel. onCreateView clears views left in the shared container, reads the
 * identifier argument, attaches an empty AttendanceAdapter and starts observing; results then
 * reach onResultChanged through the companion entry point. Pending turns the activity's loading
 * indicator on, Success fills the summary fields and hands the rows to the adapter, and Failure
 * only turns loading off.
 */
package com.zalletor.sga.attendance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.databinding.FragmentAttendanceBinding
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.dependencyInjection.getViewModel
import com.zalletor.sga.tabnavigation.MainActivity

class AttendanceFragment: Fragment() {

    private var identifier: String? = null
    /**
     * Built lazily through the activity on first use, which needs the fragment to be attached by
     * then.
     */
    private val viewModel: AttendanceViewModel by lazy {
        requireActivity().getViewModel { getInjector().attendanceViewModel }
    }
    private lateinit var binding: FragmentAttendanceBinding
    private val localisation = DateLocalisation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the layout is inflated so leftover title and gradient views from a previous
        // screen are gone from fragment_container.
        removeOldViews()
        requireActivity().title = getString(R.string.title_attendance)

        Log.d("Attendance", "We have ${requireActivity().findViewById<ViewGroup>(R.id.fragment_container).childCount} views attached to parent")

        arguments?.let {
            identifier = it.getString("identifier")
        }

        binding = FragmentAttendanceBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.attendanceDetailsList.layoutManager = layoutManager

        // The adapter starts with an empty list that onDataUpdated fills later; identifier!! means
        // the fragment must be created with an identifier argument.
        binding.attendanceDetailsList.adapter = AttendanceAdapter(requireContext(), fragmentManager!!, arrayListOf(), identifier!!, DateLocalisation())

        binding.attendanceDetailsList.isNestedScrollingEnabled = false

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A failure
        // only ends the loading.
        viewModel.attendance(identifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 0))
        return binding.root
    }

    /**
     * Any other result type is ignored.
     */
    private fun onResultChanged(result: IRepositoryResult<*>) {
        when(result) {
            is Pending<*> -> onDataPending()
            is Success<*> -> onDataUpdated(result.value as Attendance)
            is Failure<*> -> (activity as MainActivity).loading(false)
        }
    }

    internal fun removeOldViews() {
        // Remove leftover views from the shared fragment container
        val container = requireActivity().findViewById<ViewGroup>(R.id.fragment_container)
        requireActivity().findViewById<View>(R.id.page_card_title_card_view)?.let { container.removeView(it) }
        requireActivity().findViewById<View>(R.id.title_card_view)?.let { container.removeView(it) }
        requireActivity().findViewById<View>(R.id.background_gradient)?.let { container.removeView(it) }
    }

    private fun onDataPending() {
        (activity as MainActivity).loading(true)
    }

    /**
     * Called only for Success, so the loading indicator is switched off before the fields are
     * filled.
     */
    private fun onDataUpdated(data: Attendance) {

        (activity as MainActivity).loading(false)


        binding.name.text = data.studentName
        // Both ends of the range use the same dd MMMM yyyy pattern as the adapter before going
        // into the date_range string.
        binding.dateRangeValue.text = getString(R.string.date_range, localisation.translateDateFromString(data.dateRangeStart, "dd MMMM yyyy"), localisation.translateDateFromString(data.dateRangeEnd, "dd MMMM yyyy"))
        // Each percentage is passed with a literal % as a second format argument to the percent
        // string.
        binding.attendanceValue.text = getString(R.string.percent, data.attendance, "%")
        binding.explainedAbsencesValue.text = getString(R.string.percent, data.explainedAbsences, "%")
        binding.unexplainedAbsencesValue.text = getString(R.string.percent, data.unexplainedAbsences, "%")

        // Passes null as the date, where a tap on a list row passes that row's date.
        binding.notifyAbsence.setOnClickListener {
            ReportAbsenceFragment.navigate(fragmentManager!!, identifier!!, data.schoolName, data.studentName, null)
        }

        val adapter = binding.attendanceDetailsList.adapter as AttendanceAdapter
        // The cast expects details to already be an ArrayList of IAttendanceDetail, whose contents
        // the adapter copies into its own list; with five rows the scroll below goes to position
        // 4.
        adapter.updateData(data.details as ArrayList<IAttendanceDetail>, data.schoolName, data.studentName)

        // The scroll target is the last item in the adapter.
        binding.attendanceDetailsList.layoutManager!!.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Static so FragmentResultObserver can reach the private onResultChanged with the fragment it
     * was given.
     */
    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun onResultChanged(fragment: AttendanceFragment, result: IRepositoryResult<*>) = fragment.onResultChanged(result)
    }
}
