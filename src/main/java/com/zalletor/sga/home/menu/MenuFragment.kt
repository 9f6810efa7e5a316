/*
 * Shows a vertical list of menu items that MenuViewModel loads for an optional sub menu identifier
 * taken from the fragment arguments. onCreateView reads the arguments, sets the shared
 * currentMemberId on the application object, and builds an empty adapter. It then observes the
 * view model's menu and loading LiveData and drives MainActivity's loading indicator from them.
 * onResume starts the view model and onPause stops it. Each menu rebuild invalidates the options
 * menu, so onPrepareOptionsMenu can hide change-member when no member is selected.
 */
package com.zalletor.sga.home.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.MenuBinding
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuRecyclerAdapter
import com.zalletor.sga.tabnavigation.MainActivity

class MenuFragment : Fragment() {
    /**
     * Built on first access, which happens in onCreateView, using the injector-backed factory.
     */
    private val viewModel: MenuViewModel by lazy {
        ViewModelProvider(this, MenuViewModelFactory(this))[MenuViewModel::class.java]
    }
    private lateinit var binding: MenuBinding
    private var menuIdentifier: String? = null
    private lateinit var sgaInstance: SGACommon

    private var menuRecyclerAdapter: MenuRecyclerAdapter? = null
    /**
     * Invalidates the options menu so change-member visibility is checked again, then swaps in the
     * new items; the cast requires callers to pass an ArrayList.
     */
    internal fun rebuildMenu(menuItemList: List<IMenuItem>) {
        requireActivity().invalidateOptionsMenu()
        @Suppress("UNCHECKED_CAST")
        menuRecyclerAdapter?.setMenuItems(menuItemList as ArrayList<IMenuItem>)
        // Saves the layout manager's state and applies it again right away
        binding.menuItems.layoutManager!!.onRestoreInstanceState(binding.menuItems.layoutManager!!.onSaveInstanceState())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        requireActivity().setTitle("School Gateway")
        val bundle = this.arguments
        sgaInstance = requireActivity().applicationContext as SGACommon
        menuIdentifier = bundle?.getString("subMenu")
        // With arguments, "menu-42" gives member id 42, and a missing identifier gives null. With
        // no "-", indexOf returns -1, so the whole string is parsed ("42" gives 42). Non-numeric
        // text throws NumberFormatException.
        if (bundle != null) {
            // The member id follows the "-" in the sub menu identifier
            sgaInstance.currentMemberId =
                if (menuIdentifier != null) {
                    menuIdentifier!!
                        .substring(menuIdentifier!!.indexOf("-") + 1)
                        .toLong()
                } else {
                    null
                }
            val pageTitleReceivedViaIntent = bundle.getString("pageTitle")
            if (pageTitleReceivedViaIntent != null) {
                requireActivity().setTitle(pageTitleReceivedViaIntent)
            }
        } else {
            // Without arguments the id is cleared only when the app is not single person, so a
            // lone member keeps their id.
            if (! sgaInstance.isSinglePerson) {
                sgaInstance.currentMemberId = null
            }
        }

        binding = MenuBinding.inflate(inflater, container, false)
        val context = context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.menuItems.layoutManager = layoutManager
        // Starts empty; items arrive through rebuildMenu when the menu LiveData emits Success.
        menuRecyclerAdapter = MenuRecyclerAdapter(requireContext(), ArrayList(0), parentFragmentManager)
        binding.menuItems.adapter = menuRecyclerAdapter

        viewModel.getMenu(menuIdentifier).observe(viewLifecycleOwner) {
            when (it) {
                is Pending -> (activity as MainActivity).loading(true)
                is Success -> {
                    rebuildMenu(it.value)
                    (activity as MainActivity).loading(false)
                }

                is Failure -> (activity as MainActivity).loading(false)
            }
        }
        // Null values are skipped; otherwise the indicator mirrors the view model's loading flag.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            it?.apply { (activity as MainActivity).loading(this) }
        }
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

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This only hides the item and never sets it visible again.
        if (sgaInstance.currentMemberId == null) {
            menu.findItem(R.id.action_change_member).isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts loading with the same identifier on every resume, pairing with stop in onPause.
        viewModel.start(menuIdentifier)
        requireActivity().invalidateOptionsMenu()
    }
}
