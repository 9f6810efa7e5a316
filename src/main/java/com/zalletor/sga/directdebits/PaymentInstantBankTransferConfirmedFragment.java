/*
 * Confirmation screen fragment that reads a payment result from its arguments and puts the
 * result's email address into a text placeholder. It sends the finish button back through
 * FragmentManagerHelper.goBackAfterPayment. It also hides one options menu item, and onResume
 * invalidates the menu so that onPrepareOptionsMenu runs again.
 */
package com.zalletor.sga.directdebits;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.helpers.FragmentManagerHelper;

public class PaymentInstantBankTransferConfirmedFragment extends Fragment {
    /**
     * Kept from onCreateView so the finish handler can read the redirectedFromDinners flag later.
     */
    private Bundle bundle;

    public PaymentInstantBankTransferConfirmedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427420, container, false);
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        this.setHasOptionsMenu(true);
        this.bundle = this.getArguments();
        // Without arguments the inflated layout is discarded and null is returned, so the fragment
        // shows no view.
        if (this.bundle == null) {
            Log.e("Payments IBT", "bundle must not be null");
            return null;
        } else {
            PaymentInstantBankTransferMakePaymentResultOutputModel result = (PaymentInstantBankTransferMakePaymentResultOutputModel) this.bundle.getSerializable("result");
            TextView t = (TextView) view.findViewById(2131231453);
            // Replaces the literal "##EMAILADDRESS##" token in the layout text with the address
            // from the result.
            t.setText(((String) t.getText()).replace("##EMAILADDRESS##", result.GetEmailAddress()));
            TextView finish = (TextView) view.findViewById(2131231374);
            SGACommon session = (SGACommon) this.getActivity().getApplicationContext();
            finish.setOnClickListener(v -> onCreateView$lambda$0(this, session, v));

            return view;
        }
    }

    public static final void onCreateView$lambda$0(PaymentInstantBankTransferConfirmedFragment fragment, SGACommon session, View v) {
        FragmentManager manager = fragment.getFragmentManager();
        // Bundle.getBoolean returns false when the redirectedFromDinners key is absent.
        FragmentManagerHelper.Companion.goBackAfterPayment(manager, session, fragment.bundle.getBoolean("redirectedFromDinners"));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(2131230872);
        item.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getActivity().invalidateOptionsMenu();
    }
}
