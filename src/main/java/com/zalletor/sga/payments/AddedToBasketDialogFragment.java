/*
 * Shows a modal prompt that offers two buttons, and each one closes the prompt and then rewinds
 * the fragment back stack to a named entry. onCreateDialog inflates the layout, wires both buttons
 * and wraps the view in a dialog that neither the back key nor an outside tap can cancel. onResume
 * then sizes and centres the window each time the fragment resumes.
 */
package com.zalletor.sga.payments;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;
import com.zalletor.sga.basket.BasketFragment;
import com.zalletor.sga.helpers.FragmentManagerHelper;

public class AddedToBasketDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflating against a throwaway LinearLayout with attachToRoot false lets the layout's
        // root parameters resolve without attaching the view anywhere.
        View promptsView = getActivity().getLayoutInflater().inflate(R.layout.added_to_basket_dialogue, new LinearLayout(getActivity()), false);

        promptsView.findViewById(R.id.button_not_now).setOnClickListener(view -> {
            dismiss();

            // Return to the dinner plan overview if it is on the back stack, otherwise to payment requests
            if (FragmentManagerHelper.Companion.backStackEntryExists(getFragmentManager(), "DinnerPlanOverview")) {
                // Flag 0 pops only the entries above the named one, so the named entry itself
                // stays on the stack.
                getFragmentManager().popBackStack("DinnerPlanOverview", 0);
            } else {
                getFragmentManager().popBackStack("PaymentRequests", 0);
            }
        });

        promptsView.findViewById(R.id.button_view_basket).setOnClickListener(view -> {
            dismiss();
            // Rewinds to the payment requests entry, keeping it, before the next transaction is
            // built on top.
            getFragmentManager().popBackStack("PaymentRequests", 0);

            FragmentManager fTransaction = getFragmentManager();
            a_2 fragTrans = new a_2(fTransaction);
            fragTrans.e(R.id.fragment_container, new BasketFragment(), null);
            fragTrans.c("Basket");
            fragTrans.g(false);
        });

        Dialog d = new AddedToBasketDialog(this, getActivity());
        // The title feature must be requested before setContentView, or Android rejects it.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        d.setContentView(promptsView);
        // With both cancel paths turned off, the two buttons are the only way to leave the dialog.
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);

        return d;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size= new Point();
        WindowManager  window_manager= window.getWindowManager();
        window_manager.getDefaultDisplay().getSize(size);
        // Dialog takes 85% of the screen width
        int width= (int) (size.x * 0.85);
        // A display 1080 pixels wide gives (int)(1080 * 0.85) = 918 pixels, while the height
        // follows the content.
        window.setLayout(width,WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

}
