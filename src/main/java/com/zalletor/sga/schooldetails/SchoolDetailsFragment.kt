/*
 * Shows the details of one school as a vertical list of menu items, taking the school's identifier
 * from the fragment arguments. It asks the view model for that school's data and observes the
 * returned LiveData through a FragmentResultObserver, which calls back into the companion
 * onResult. onResult then sends Pending, Failure or Success to a handler that switches the host
 * activity's loading and error indicators and, on success, fills the adapter. Every handler casts
 * the host activity to MainActivity, so the fragment must be hosted by that activity.
 */
package com.zalletor.sga.schooldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.GoogleMapOptions
import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentSchoolDetailsBinding
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.tabnavigation.MainActivity

import java.util.ArrayList
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.attendance.FragmentResultObserver

class SchoolDetailsFragment : Fragment() {
    /**
     * Built on first access, which happens in onCreateView; the factory hands back the injector's
     * instance, and ViewModelProvider keeps it for this fragment.
     */
    private val viewModel: SchoolDetailsViewModel by lazy {
        ViewModelProvider(this, SchoolDetailsViewModelFactory(this)).get(SchoolDetailsViewModel::class.java)
    }
    private lateinit var binding: FragmentSchoolDetailsBinding

    /**
     * Clears both indicators before checking the data, so an empty list still ends the loading
     * state but leaves the rows already shown unchanged.
     */
    private fun onDataUpdated(data: List<IMenuItem>) {
        (activity as MainActivity).showErrorMessage(false)
        (activity as MainActivity).loading(false)
        if (data.isEmpty()) {
            return
        }

        val list = binding.schoolDetailsList

        (list.adapter as SchoolDetailsAdapter).let {
            it.updateData(data as ArrayList<IMenuItem>)
            // Re-apply the current layout state so the scroll position is kept after the update.
            list.layoutManager!!.onRestoreInstanceState(list.layoutManager!!.onSaveInstanceState())
        }
    }

    /**
     * Shows the error and stops loading; the rows already in the adapter stay as they were.
     */
    private fun onDataFailure() {
        (activity as MainActivity).showErrorMessage(true)
        (activity as MainActivity).loading(false)
    }

    private fun onDataPending() {
        (activity as MainActivity).showErrorMessage(false)
        (activity as MainActivity).loading(true)
    }

    /**
     * The error message is cleared whenever the fragment stops.
     */
    override fun onStop() {

        super.onStop()
        (activity as MainActivity).showErrorMessage(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        //retrieve the identifier of the school for which a detail request is desired.
        val identifier = this.arguments?.getString("identifier")

        this.requireActivity().title = (getString(R.string.attendance_school_details_title))

        GoogleMapOptions().compassEnabled(true)
        binding = FragmentSchoolDetailsBinding.inflate(inflater, container, false)

        // A vertical LinearLayoutManager lays the rows out one below another.
        binding.schoolDetailsList.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        // The adapter starts empty, and rows only appear once a Success result reaches
        // onDataUpdated.
        binding.schoolDetailsList.adapter = SchoolDetailsAdapter(
            this.requireContext(),
            fragmentManager!!,
            ArrayList(),
        )

        // The identifier may be null if no argument was set, and it is passed on as it is;
        // observing with viewLifecycleOwner ties delivery to the view, so results stop arriving
        // once the view is destroyed.
        viewModel.schoolDetails(identifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 7))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.schoolDetailsList.adapter = null
    }

    /**
     * Any result type other than these three is ignored; a Success value is assumed to hold a list
     * of IMenuItem.
     */
    private fun onResult(result: IRepositoryResult<*>) {
            if (result is Pending<*>) {
                onDataPending()
            } else if (result is Failure<*>) {
                onDataFailure()
            } else if (result is Success<*>) {
                @Suppress("UNCHECKED_CAST")
                onDataUpdated(result.value as List<IMenuItem>)
            }
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun onResult(fragment: SchoolDetailsFragment, result: IRepositoryResult<*>) = fragment.onResult(result)
    }
}
