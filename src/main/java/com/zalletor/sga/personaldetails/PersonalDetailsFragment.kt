/*
 * Shows a vertically scrolling list of personal-detail menu items for an optional identifier taken
 * from the fragment arguments. onCreateView sets the activity title, installs an adapter that
 * starts empty, and observes the view model's result for that identifier through a
 * FragmentResultObserver. The static handleResult routes each result back into the fragment.
 * Pending turns the host activity's loading indicator on, and Success turns it off and replaces
 * the adapter's data. The binding is created in onCreateView, so results must not be handled
 * before that, and the adapter is detached again in onDestroyView.
 */
package com.zalletor.sga.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentPersonaldetailsBinding
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.attendance.FragmentResultObserver

class PersonalDetailsFragment: Fragment() {
    /**
     * The view model is created on first access, which happens in onCreateView. The provider is
     * scoped to this fragment, so the factory runs only when the fragment's store holds no
     * instance yet.
     */
    private val viewModel: PersonalDetailsViewModel by lazy {
        ViewModelProvider(this, PersonalDetailsViewModelFactory(this)).get(PersonalDetailsViewModel::class.java)
    }
    private lateinit var binding: FragmentPersonaldetailsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, identifier is null and isStudent is false, so the personal-details
        // title is chosen.
        val args = arguments
        val identifier = args?.getString("identifier")
        val isStudent = args?.getBoolean("IsStudent") ?: false
        requireActivity().title = getString(if(isStudent) R.string.app_student_details else R.string.app_student_menu_personal_details);

        binding = FragmentPersonaldetailsBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.personalDetails.layoutManager = layoutManager
        // The adapter starts with an empty list, and onDataUpdated later casts it back to
        // PersonalDetailsAdapter to replace its items. fragmentManager!! throws if the fragment
        // has no manager.
        binding.personalDetails.adapter = PersonalDetailsAdapter(PersonalDetailsLocalisation(requireContext()), requireContext(), fragmentManager!!, ArrayList(emptyList()))

        viewModel.personalDetails(identifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 5))
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.personalDetails.adapter = null
    }

    /**
     * The host activity must be a MainActivity. Any other host makes this cast throw.
     */
    private fun onDataPending() {
        (activity as MainActivity).loading(true)
    }

    private fun onDataUpdated(data: List<IMenuItem>) {
        (activity as MainActivity).loading(false)

        // An empty result still hides the loading indicator but leaves the adapter's current items
        // in place.
        if(data.size == 0) return

        var adapter = binding.personalDetails.adapter as PersonalDetailsAdapter
        adapter.updateData(data as ArrayList<IMenuItem>)
        // Keeps the current scroll position after the data has been replaced
        binding.personalDetails.layoutManager!!.onRestoreInstanceState(binding.personalDetails.layoutManager!!.onSaveInstanceState())
    }

    companion object {
        @JvmStatic
        fun handleResult(fragment: PersonalDetailsFragment, result: IRepositoryResult<*>) {
            if (result is Pending<*>) {
                fragment.onDataPending()
            } else if (result is Success<*>) {
                fragment.onDataUpdated(result.value as List<IMenuItem>)
            }
        }
    }
}
