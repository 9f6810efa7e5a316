/*
 * Shows the clubs menu as a vertical list and keeps the app-wide current member in step with the
 * menu being shown. On view creation the "subMenu" argument sets the member id, an empty
 * MenuRecyclerAdapter is attached, and the view model's menu LiveData is observed through
 * FragmentResultObserver, which calls back into the companion handleMenuResult. Pending and
 * finished results toggle MainActivity's loading indicator, and Success replaces the list items.
 * The repository behind the view model runs between onResume (start) and onPause (stop).
 */
package com.zalletor.sga.clubs.menu

import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.MenuBinding
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuRecyclerAdapter
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.attendance.FragmentResultObserver

class ClubsFragment : Fragment() {

    /**
     * Built lazily on first use, which is in onCreateView; the factory hands back the injector's
     * shared ClubsViewModel.
     */
    private val viewModel: ClubsViewModel by lazy { ViewModelProvider(this, ClubsViewModelFactory(this)).get(ClubsViewModel::class.java) }

    private lateinit var binding: MenuBinding
    private var menuIdentifier: String? = null
    private var menuRecyclerAdapter: MenuRecyclerAdapter? = null
    private lateinit var sgaInstance: SGACommon

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().title = getString(R.string.clubs)
        val args = arguments
        sgaInstance = requireActivity().applicationContext as SGACommon
        menuIdentifier = args?.getString("subMenu")

        if (args != null) {
            // Takes the text after the first "-", e.g. "club-42" gives "42" and then 42L; with no
            // "-" indexOf returns -1, so the whole string is parsed. A null subMenu leaves the id
            // null, and non-numeric text makes toLong throw.
            sgaInstance.currentMemberId = menuIdentifier?.substring(menuIdentifier!!.indexOf("-") + 1)?.toLong()
        } else {
            // A single-person account keeps its current member when no arguments are passed.
            if (!sgaInstance.isSinglePerson) {
                sgaInstance.currentMemberId = null
            }
        }

        binding = MenuBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        // 1 is the vertical orientation constant.
        layoutManager.setOrientation(1)
        binding.menuItems.layoutManager = layoutManager
        // Starts empty; rebuildMenu fills it once a Success result arrives.
        menuRecyclerAdapter = MenuRecyclerAdapter(requireContext(), ArrayList(0), parentFragmentManager)
        binding.menuItems.adapter = menuRecyclerAdapter
        viewModel.getMenu(menuIdentifier)
            .observe(viewLifecycleOwner, FragmentResultObserver(this, 1))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.menuItems.adapter = null
    }

    private fun handleMenuResult(result: IRepositoryResult<*>) {
                when (result) {
                    is Success -> {
                        // Unchecked cast; getMenu delivers its Success value as a List of
                        // IMenuItem.
                        rebuildMenu(result.value as List<IMenuItem>)
                        (activity as MainActivity).loading(false)
                    }
                    is Pending -> (activity as MainActivity).loading(true)
                    is Failure -> {
                        (activity as MainActivity).loading(false)
                        // Failure clears the loading indicator and shows a toast; any other result
                        // type is ignored.
                        Toast.makeText(requireContext(), "Cannot get Clubs Menu", Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the repository only runs while the fragment is
        // resumed.
        viewModel.stop()
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The change-person item is hidden when no member is selected.
        if (sgaInstance.currentMemberId == null) {
            menu.findItem(R.id.change_person_context).isVisible = false
        }
    }

    private fun rebuildMenu(menu: List<IMenuItem>) {
        // Makes onPrepareOptionsMenu run again, so the change-person item follows the member id
        // set in onCreateView.
        requireActivity().invalidateOptionsMenu()

        if (menuRecyclerAdapter != null) {
            // setMenuItems takes an ArrayList, so the delivered list must actually be one for this
            // cast to hold.
            menuRecyclerAdapter?.setMenuItems(menu as ArrayList<IMenuItem>)
        }
        // Saving and then restoring the layout manager's state right after the items change keeps
        // the current scroll position.
        binding.menuItems.layoutManager!!.onRestoreInstanceState(binding.menuItems.layoutManager!!.onSaveInstanceState())
    }

    override fun onResume() {
        super.onResume()
        // Restarts loading for the same identifier read in onCreateView, then refreshes the
        // options menu.
        viewModel.start(menuIdentifier)
        requireActivity().invalidateOptionsMenu()
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun handleMenuResult(fragment: ClubsFragment, result: IRepositoryResult<*>) = fragment.handleMenuResult(result)
    }
}
