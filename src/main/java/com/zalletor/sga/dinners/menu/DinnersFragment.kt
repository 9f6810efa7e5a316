/*
 * Shows the dinners menu as a vertical list whose items come from the activity's view model.
 * onCreateView reads the "subMenu" and "pageTitle" arguments, sets the application's current
 * member id, and observes the menu for that identifier. Results come back through the companion
 * handleResult: Pending shows the activity's loading state and Success fills the adapter. onResume
 * starts the view model for the same identifier and onPause stops it.
 */
package com.zalletor.sga.dinners.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.MenuBinding
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.dependencyInjection.getViewModel
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuItem
import com.zalletor.sga.home.MenuRecyclerAdapter
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.attendance.FragmentResultObserver

class DinnersFragment : Fragment() {

    private lateinit var sgaInstance: SGACommon
    private lateinit var binding: MenuBinding
    private var menuIdentifier: String? = null
    private var menuRecyclerAdapter: MenuRecyclerAdapter? = null
    /**
     * Built on first use. requireActivity throws before the fragment is attached, so this must not
     * be read earlier.
     */
    private val viewModel by lazy { requireActivity().getViewModel { getInjector().getDinnersViewModel() } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {

        requireActivity().title = this.getString(R.string.dinners)
        val bundle = arguments
        sgaInstance = requireActivity().applicationContext as SGACommon
        menuIdentifier = bundle?.getString("subMenu")
        if (bundle != null) {
            val id = menuIdentifier
            // A "subMenu" of "dinners-42" gives member id 42. A null identifier gives null. Text
            // with no "-" is passed to toLong whole.
            sgaInstance.currentMemberId =
                id?.substringAfter("-")?.toLong()
            bundle.getString("pageTitle")?.let { requireActivity().title = it }
        } else {
            // With no arguments the member id is cleared, except in single-person mode where it is
            // kept.
            if (!sgaInstance.isSinglePerson) {
                sgaInstance.currentMemberId = null
            }
        }

        binding = MenuBinding.inflate(inflater, container, false)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.menuItems.layoutManager = linearLayoutManager
        menuRecyclerAdapter = MenuRecyclerAdapter(requireContext(), ArrayList(), fragmentManager!!)
        binding.menuItems.adapter = menuRecyclerAdapter

        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.getMenu(menuIdentifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 2))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.menuItems.adapter = null
    }

    /**
     * Results other than Pending and Success fall through, and the loading state is left as it is.
     */
    private fun handleResult(menuItems: IRepositoryResult<*>) {
            when (menuItems) {
                is Pending<*> -> (activity as MainActivity).loading(true)
                is Success<*> -> {
                    rebuildMenu(menuItems.value as List<IMenuItem>)
                    (activity as MainActivity).loading(false)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (sgaInstance.currentMemberId == null)
            menu.findItem(R.id.selectChild).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Uses the same identifier as getMenu in onCreateView. It pairs with stop in onPause.
        viewModel.start(menuIdentifier)
        requireActivity().invalidateOptionsMenu()
    }

    private fun rebuildMenu(menuItems: List<IMenuItem>) {
        // A menu with exactly two entries opens the second one directly
        if (menuItems.size == 2) {
            // This menu is popped before the second item's action runs, so the list is never
            // shown.
            fragmentManager!!.popBackStack()
            (menuItems[1] as MenuItem).action(fragmentManager!!)
            return
        }

        // Makes onPrepareOptionsMenu run again, so the select-child item follows the current
        // member id.
        requireActivity().invalidateOptionsMenu()
        menuRecyclerAdapter?.setMenuItems(menuItems as ArrayList<IMenuItem>)

        binding.menuItems.layoutManager!!
            .onRestoreInstanceState(binding.menuItems.layoutManager!!.onSaveInstanceState())
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun handleResult(fragment: DinnersFragment, result: IRepositoryResult<*>) = fragment.handleResult(result)
    }
}
