/*
 * Displays a student's personal details and lets the user open a change-notification dialog.
 * onCreateView reads the member and school ids from the arguments and starts observing the view
 * model's personalDetails result. Results come back through FragmentResultObserver to the
 * companion entry point. A Pending result turns the activity's loading indicator on. A Success
 * turns it off, fills in the bound views and wires two click targets that open
 * ChangeNotificationFragment. schoolId is set in onCreateView and is read later by those click
 * handlers.
 */
package com.zalletor.sga.studentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.attendance.FragmentResultObserver
import com.zalletor.sga.databinding.StudentDetailsRecordBinding
import com.zalletor.sga.personaldetails.ChangeNotificationFragment
import com.zalletor.sga.personaldetails.StudentDetails
import com.zalletor.sga.tabnavigation.MainActivity

class StudentDetailsFragment : Fragment() {
    private lateinit var binding: StudentDetailsRecordBinding
    /**
     * This is null until onCreateView runs, and the click handlers force-unwrap it.
     */
    private var schoolId : Long? = null
    private val viewModel by lazy {
        // Created lazily so the factory gets this fragment and asks its injector for the view
        // model.
        ViewModelProvider(this, StudentDetailsViewModelFactory(this)).get(StudentDetailsViewModel::class.java)
    }

    /**
     * For example, ["Mother", "Father"] becomes "Mother\nFather\n", keeping the trailing newline,
     * and an empty list gives "".
     */
    private fun getRelationshipText(persns : List<String>) : String{
        var relText = StringBuilder()
        for (person in persns) {
            relText.append(person + "\n")
        }
        return relText.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val memberId = arguments?.getString("identifier")
        // A missing schoolID becomes 0, while a non-numeric value makes toLong throw
        // NumberFormatException.
        schoolId = if (arguments?.getString("schoolID") != null) arguments?.getString("schoolID")!!.toLong() else 0

        requireActivity().setTitle(getString(R.string.personalspage))

        binding = StudentDetailsRecordBinding.inflate(inflater, container, false)
        val view = binding.root
        // Observation is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        viewModel.personalDetails(memberId).observe(viewLifecycleOwner, FragmentResultObserver(this, 8))

        return view
    }

    private fun onPersonalDetailsResult(result: IRepositoryResult<*>) {
        // Results that are neither Pending nor Success are ignored, which leaves the loading
        // indicator as it was.
        if (result is Pending<*>) {
            onDataPending()
        } else if (result is Success<*>) {
            onDataUpdated(result.value as StudentDetails)
        }
    }

    private fun onDataUpdated(details: StudentDetails) {
        (activity as MainActivity).loading(false)

        binding.memberName.text=details.contactName
        // A null medicalConditions shows the none-registered text instead.
        binding.medicalValue.text =   details.medicalConditions ?: getString(R.string.noneregistered)
        binding.relationshipsValue.text = getRelationshipText(details.relationships)
        // Both controls open the same dialog with the same ids.
        binding.itemChange.setOnClickListener {
            navigateOnChange(details.memberID, schoolId!!,details.schoolName)
        }
        binding.jitmessage.setOnClickListener {
            navigateOnChange(details.memberID, schoolId!!,details.schoolName)
        }
    }

    private fun navigateOnChange(memberID: Long, schoolID: Long, schoolName: String) {
        val bundle = Bundle()
        // A zero id, such as a schoolId defaulted because the argument was missing, is passed as
        // null rather than "0".
        bundle.putString("MemberID", if (memberID != (0).toLong())  memberID.toString() else null )
        bundle.putString("SchoolID", if (schoolID != (0).toLong())  schoolID.toString() else null)
        bundle.putString("SchoolName", schoolName ?: null)

        val newFragment = ChangeNotificationFragment()
        newFragment.arguments = bundle
        // Shown as a dialog through the fragment manager with no tag.
        newFragment.show(this.getFragmentManager()!!,null)



    }


    private fun onDataPending() {
        (activity as MainActivity).loading(true)
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun onPersonalDetailsResult(fragment: StudentDetailsFragment, result: IRepositoryResult<*>) = fragment.onPersonalDetailsResult(result)
    }
}
