/*
 * Shows a fixed confirmation screen for a booking paid from the existing balance, whose back
 * button clears the whole fragment back stack instead of going back one screen.
 */
package com.zalletor.sga.cypad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalletor.sga.R

class CypadSufficientBalanceFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val rootView = inflater.inflate(R.layout.cypad_sufficient_balance_fragment, container, false)
        val backButton = rootView.findViewById<View>(R.id.back_button) as TextView
        backButton.setOnClickListener {
            // A null name with the inclusive flag pops every back stack entry. The !! throws if
            // the fragment is no longer attached.
            fragmentManager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return rootView
    }
}
