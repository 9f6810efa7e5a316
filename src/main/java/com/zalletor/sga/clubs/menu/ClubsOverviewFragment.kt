/*
 * Displays one club's overview menu. onCreateView inflates the layout and reads the "subMenu"
 * argument, which onViewCreated needs because it uses that key to observe the view model's result.
 * When the result arrives, it either fills in the club name, student name and list adapter, or
 * hides them and shows the empty state. The binding getter throws if it is used before
 * onCreateView has set it.
 */
package com.zalletor.sga.clubs.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentClubsOverviewBinding
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.dependencyInjection.getViewModel

class ClubsOverviewFragment : Fragment() {

    /**
     * Created on first access and obtained through the activity, so the fragment must be attached
     * by the time this is read.
     */
    private val viewModel: ClubsViewModel by lazy { requireActivity().getViewModel { getInjector().getClubsViewModel() } }
    private lateinit var recyclerView: RecyclerView
    private var subMenu: String? = null
    private var clubOverviewAdapter: ClubsOverviewAdapter? = null

    private var _binding: FragmentClubsOverviewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Any views already in the host container are cleared before this layout is inflated into
        // it.
        container?.removeAllViews()

        _binding = FragmentClubsOverviewBinding.inflate(layoutInflater, container, false)
        requireActivity().setTitle(R.string.club_overview_title)

        // If there is no "subMenu" argument, this stays null and onViewCreated observes nothing,
        // so the layout stays as inflated.
        subMenu = arguments?.getString("subMenu")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding.clubOverviewMenu
        subMenu?.let {
            viewModel.getClubsOverviewMenu(it)
                .observe(viewLifecycleOwner) { result ->
                    // The service's result is unwrapped: Pending waits, and a failure shows the
                    // empty state like an empty menu.
                    if (result is Pending<*>) return@observe
                    val menu = (result as? Success<*>)?.value as? ClubOverviewMenu
                    // The check catches a failed result or failed cast (menu is null) as well as a
                    // null or empty list, so the non-null assertions in the else branch and in
                    // updateClubsOverview cannot throw here.
                    if (menu?.menu.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        updateClubsOverview(menu!!)
                    }
                }
        }
    }

    fun updateClubsOverview(menu: ClubOverviewMenu) {
        binding.clubNameValue.text = menu.clubName
        binding.studentNameValue.text = menu.studentName

        // A new adapter is built on every emission, which replaces the old list contents.
        clubOverviewAdapter = ClubsOverviewAdapter(menu.menu!!, parentFragmentManager)
        binding.clubOverviewMenu.adapter = clubOverviewAdapter
        recyclerView.setHasFixedSize(true)
    }

    fun showEmptyState() {
        binding.noData.visibility = View.VISIBLE
        binding.noDataMessage.visibility = View.VISIBLE
        binding.clubNameValue.visibility = View.GONE
        binding.studentNameValue.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.clubOverviewMenu.visibility = View.GONE
    }
}
