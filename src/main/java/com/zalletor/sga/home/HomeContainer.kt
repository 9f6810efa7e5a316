/*
 * Home tab container fragment that shows MenuFragment as its root and returns to that root
 * whenever a HOME_TAB_PRESSED_MESSAGE broadcast arrives. The receiver is registered through c_2 in
 * onResume and removed in onPause, so it only reacts while the fragment is resumed.
 * onPrepareOptionsMenu hides the staff logout item when the application has no current member id.
 */
package com.zalletor.sga.home

import W1.c_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.Menu
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.home.menu.MenuFragment
import com.zalletor.sga.tabnavigation.BaseContainerFragment

class HomeContainer : BaseContainerFragment()
{
    override fun initView() : Unit
    {
        Log.i("test", "Home tab called")
        replaceFragment(MenuFragment(), false, "home_frag")
    }

    override fun onPause() : Unit
    {
        Log.d(TAB_TEXT, "Container is pausing, need to stop checking if tab is pressed")
        super.onPause()
        // Unregistering here pairs with the registration in onResume, so the receiver is never
        // left registered twice.
        c_2.a(requireActivity())
            .d(tabPressedReceiver)
    }

    override fun onResume() : Unit
    {
        Log.d(TAB_TEXT, "Container is resuming, need to start checking if tab is pressed")
        super.onResume()
        c_2.a(requireActivity())
            .b(tabPressedReceiver,
               IntentFilter(HOME_TAB_PRESSED_MESSAGE))
    }

    override fun onPrepareOptionsMenu(menu: Menu)
    {
        try
        {
            super.onPrepareOptionsMenu(menu)

            val app = requireActivity().applicationContext
            // The cast assumes the application is SGACommon; a failed cast or any other exception
            // is swallowed, and the menu stays as the superclass prepared it.
            if ((app as SGACommon).currentMemberId == null)
            {
                menu.findItem(R.id.action_staff_logout).isVisible = false
            }

        }
        catch (error: Exception)
        {
        }
    }

    /// Variables
    private val tabPressedReceiver = object : BroadcastReceiver()
    {
        /// This receiver needs to do nothing but return the user to the first fragment
        override fun onReceive(context: Context, intent: Intent)
        {
            Log.d(TAB_TEXT, "Home Pressed!")
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops every
            // back-stack entry, leaving the fragment that initView added without back stack.
            childFragmentManager.popBackStack(null, 1)
        }
    }

    companion object
    {
        // Public interface
        const val TAB_TEXT = "Home"
        const val TAB_TAG = "tab_home"
        const val HOME_TAB_PRESSED_MESSAGE = "home_tab_pressed_message"
    }
}
