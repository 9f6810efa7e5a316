/*
 * Shows the useful-links menu for the identifier given in the fragment arguments, using
 * UsefulLinksMenuViewModel to load it. onCreateView sets the current member on the shared
 * SGACommon object, attaches an empty adapter and observes the menu LiveData. Results come back
 * through the companion handleMenuResult, which fills the adapter.
 */
package com.zalletor.sga.usefulLinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

class UsefulLinksMenuFragment : Fragment() {
    private lateinit var binding: MenuBinding

    private var menuIdentifier: String? = null // the menu to show and handle

    private val viewModel: UsefulLinksMenuViewModel by lazy {
        ViewModelProvider(this, UsefulLinksMenuViewModelFactory(this)).get(UsefulLinksMenuViewModel::class.java)
    }
    private var menuRecyclerAdapter: MenuRecyclerAdapter? = null
    private lateinit var sgaInstance: SGACommon

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setTitle(getString(R.string.useful_links_menu_title))
        val bundle = arguments
        sgaInstance = requireActivity().applicationContext as SGACommon

        menuIdentifier = bundle?.getString("subMenu")

        if (bundle != null) {
            // The member id is the text after the first '-', so "links-42" gives 42. A null
            // identifier gives null, and a non-numeric suffix makes toLong throw.
            val memberId = menuIdentifier?.substring(menuIdentifier!!.indexOf("-") + 1)?.toLong()
            sgaInstance.currentMemberId = memberId

            val pageTitle = bundle.getString("pageTitle")

            if (pageTitle != null) {
                requireActivity().setTitle(pageTitle)
            }

        } else if (!sgaInstance.isSinglePerson) {
            sgaInstance.currentMemberId = null
        }

        binding = MenuBinding.inflate(inflater, container, false)

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding.menuItems.layoutManager = manager

        // Starts with no items; rebuildMenu fills it once a result arrives.
        menuRecyclerAdapter = MenuRecyclerAdapter(requireContext(), ArrayList(0), getFragmentManager()!!)
        binding.menuItems.adapter = menuRecyclerAdapter

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.getMenu(menuIdentifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 9))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.menuItems.adapter = null
    }

    /**
     * Any result other than Pending or Success leaves the loading indicator unchanged. The host
     * activity must be a MainActivity, or the cast throws.
     */
    private fun handleMenuResult(result: IRepositoryResult<*>) {
            if (result is Pending) {
                (activity as MainActivity).loading(true)
            } else if (result is Success<*>) {
                rebuildMenu(result.value as List<IMenuItem>)
                (activity as MainActivity).loading(false)
            }
    }

    /**
     * Invalidating makes onPrepareOptionsMenu run again. The items must be an ArrayList for the
     * cast to succeed.
     */
    private fun rebuildMenu(items: List<IMenuItem>) {
        requireActivity().invalidateOptionsMenu()

        menuRecyclerAdapter?.setMenuItems(items as ArrayList<IMenuItem>)
        val savedState = binding.menuItems.layoutManager!!.onSaveInstanceState()
        binding.menuItems.layoutManager!!.onRestoreInstanceState(savedState) // restore the scroll position
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This only hides the item; when a member is set, the item keeps its current visibility.
        if (sgaInstance.currentMemberId == null) menu.findItem(R.id.action_change_member).isVisible = false
    }

    /**
     * Pairs with stop in onPause, so loading runs only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.start(menuIdentifier)
        requireActivity().invalidateOptionsMenu()
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun handleMenuResult(fragment: UsefulLinksMenuFragment, result: IRepositoryResult<*>) = fragment.handleMenuResult(result)
    }
}
