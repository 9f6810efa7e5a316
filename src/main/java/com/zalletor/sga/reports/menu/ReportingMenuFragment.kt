/*
 * Shows the reporting menu as a vertical list and keeps the app-wide current member in step with
 * the "subMenu" argument. onCreateView sets up the list and observes the view model's menu
 * LiveData through FragmentResultObserver, which calls back into the companion onMenuResult. A
 * Pending result hides the list and shows the activity's loading state, and a Success result shows
 * and refills it. onResume starts the view model with the menu identifier and onPause stops it.
 * The options menu hides the person selector while no current member is set.
 */
package com.zalletor.sga.reports.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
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
import java.util.ArrayList
import com.zalletor.sga.attendance.FragmentResultObserver

class ReportingMenuFragment
    : Fragment() {
    private lateinit var sgaInstance: SGACommon
    // Built on first access, which is the getMenu call in onCreateView, through the factory that
    // takes the view model from the injector.
    private val viewModel: ReportingViewModel by lazy {
        ViewModelProvider(this, ReportingViewModelFactory(fragment = this)).get(ReportingViewModel::class.java)
    }
    private var menuIdentifier: String? = null
    private lateinit var binding: MenuBinding
    private var menuRecyclerAdapter: MenuRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setTitle(getString(R.string.reports_title))
        val arguments = arguments
        sgaInstance = requireActivity().applicationContext as SGACommon
        menuIdentifier = arguments?.getString("subMenu")
        if (arguments != null) {
            // The id is the text after the first "-", so "reports-42" gives 42. With no "-",
            // indexOf returns -1 and the whole string is parsed, and non-numeric text makes toLong
            // throw. Arguments without "subMenu" clear the member. With no arguments, a
            // single-person setup keeps its member.
            sgaInstance.currentMemberId = if (menuIdentifier != null) menuIdentifier!!.substring(menuIdentifier!!.indexOf("-") + 1).toLong() else null
        } else if (!sgaInstance.isSinglePerson) {
            sgaInstance.currentMemberId = null
        }
        binding = MenuBinding.inflate(inflater, container, false)
        val linearLayout = LinearLayoutManager(context)
        linearLayout.orientation = RecyclerView.VERTICAL
        binding.menuItems.layoutManager = linearLayout
        menuRecyclerAdapter = MenuRecyclerAdapter(requireContext(), ArrayList(), fragmentManager!!)
        binding.menuItems.adapter = menuRecyclerAdapter
        // The observer is bound to the view lifecycle, so it stops getting results once the view
        // is destroyed.
        viewModel.getMenu(menuIdentifier).observe(viewLifecycleOwner, FragmentResultObserver(this, 6))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsetting the adapter unregisters its image receiver.
        binding.menuItems.adapter = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs after each invalidateOptionsMenu in onResume and rebuildMenu. It only ever
        // hides the item and never makes it visible again.
        if (sgaInstance.currentMemberId == null) {
            menu.findItem(R.id.select_person_menu_item).isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.start(menuIdentifier)
        requireActivity().invalidateOptionsMenu()
    }

    @MainThread
    private fun onMenuResult(menuResult: IRepositoryResult<List<IMenuItem>>) {
        // A result that is neither Pending nor Success matches no branch, so the list visibility
        // and the loading state stay as they were.
        when (menuResult) {
            is Pending ->
                {
                binding.menuItems.visibility = View.GONE
                (activity as MainActivity).loading(true)
            }

            is Success ->
                {
                binding.menuItems.visibility = View.VISIBLE
                rebuildMenu(menuResult.value)
                (activity as MainActivity).loading(false)
            }
        }
    }

    @MainThread
    private fun rebuildMenu(menuItems: List<IMenuItem>) {
        // Makes the options menu run onPrepareOptionsMenu again, because currentMemberId may have
        // changed.
        requireActivity().invalidateOptionsMenu()

        // The list must be an ArrayList at runtime, or the cast throws ClassCastException.
        menuRecyclerAdapter?.let { it.setMenuItems(menuItems as ArrayList<IMenuItem>) }
        // Re-apply the layout manager's own saved state after the items change
        binding.menuItems.layoutManager!!.onRestoreInstanceState(binding.menuItems.layoutManager!!.onSaveInstanceState())
    }

    companion object {
        // The entry point of FragmentResultObserver.
        @JvmStatic fun onMenuResult(fragment: ReportingMenuFragment, result: IRepositoryResult<*>) = fragment.onMenuResult(result as IRepositoryResult<List<IMenuItem>>)
    }
}
