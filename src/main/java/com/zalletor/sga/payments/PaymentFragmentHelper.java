/*
 * Turns a StartPaymentTransactionOutputModel from the server into the next screen of the payment
 * flow. ProcessOutputModel reads the model's status and flags, removes the items the server
 * rejected from the Basket, and calls one private display method. Each display method builds the
 * argument Bundle, creates the fragment and passes it with R.id.paymentFragment to a new a_2 on
 * the given FragmentManager. The full-up, consent-only and error screens first call popToRoot; the
 * card-payment, instant-transfer and no-payment-product screens do not.
 */
package com.zalletor.sga.payments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.zalletor.sga.R;
import com.zalletor.sga.basket.Basket;
import com.zalletor.sga.directdebits.NoPaymentsProduct;
import com.zalletor.sga.directdebits.PaymentInstantBankTransferConfirmationFragment;
import com.zalletor.sga.helpers.FragmentManagerHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentFragmentHelper {
    private static Bundle createBundle(String nextUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("nextUrl", nextUrl);
        return bundle;
    }

    /**
     * Used for the "Completed" status, once the basket has been cleared; the fragment receives
     * redirectedFromDinners in its arguments.
     */
    private static void displayConsentOnlyDone(FragmentManager fragmentManager, boolean redirectedFromDinners) {
        popToRoot(fragmentManager, redirectedFromDinners);
        Bundle bundle = new Bundle();
        bundle.putBoolean("redirectedFromDinners", redirectedFromDinners);
        Fragment paymentConsentOnlyFragment = new PaymentConsentOnlyFragment();
        paymentConsentOnlyFragment.setArguments(bundle);
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, paymentConsentOnlyFragment, null);
        transaction.c(null);
        transaction.g(false);
    }

    private static void displayFullUp(FragmentManager fragmentManager, boolean redirectedFromDinners) {
        popToRoot(fragmentManager, redirectedFromDinners);
        Bundle bundle = new Bundle();
        bundle.putBoolean("redirectedFromDinners", redirectedFromDinners);
        // The only caller has just run processInvalidPayments, which is what removedFromBasket
        // records.
        bundle.putBoolean("removedFromBasket", true);
        Fragment paymentFullUpFragment = new PaymentFullUpFragment();
        paymentFullUpFragment.setArguments(bundle);
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, paymentFullUpFragment, null);
        transaction.c(null);
        transaction.g(false);
    }

    /**
     * Unlike the other screens, this one does not pop the back stack, and it passes the name
     * "PaymentConfirmation" to c instead of null. memberIdentifier is null when the flow came
     * through processOutputModelFromBasket.
     */
    private static void displayInstantBankTransfersConfirmation(FragmentManager fragmentManager, String memberIdentifier, boolean redirectedFromDinners) {
        Fragment paymentInstantBankTransferConfirmationFragment = new PaymentInstantBankTransferConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberIdentifier", memberIdentifier);
        bundle.putBoolean("redirectedFromDinners", redirectedFromDinners);
        paymentInstantBankTransferConfirmationFragment.setArguments(bundle);
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, paymentInstantBankTransferConfirmationFragment, null);
        transaction.c("PaymentConfirmation");
        transaction.g(false);
    }

    /**
     * The fragment gets no arguments, so neither redirectedFromDinners nor memberIdentifier
     * reaches it.
     */
    private static void displayNoPaymentsProduct(FragmentManager fragmentManager) {
        NoPaymentsProduct noPaymentsProduct = new NoPaymentsProduct();
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, noPaymentsProduct, null);
        transaction.c(null);
        transaction.g(false);
    }

    private static void displayPaymentErrorFragment(FragmentManager fragmentManager, boolean redirectedFromDinners) {
        popToRoot(fragmentManager, redirectedFromDinners);
        PaymentFailureFragment paymentFailureFragment = new PaymentFailureFragment();
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, paymentFailureFragment, null);
        transaction.c(null);
        transaction.g(false);
    }

    private static void makePayment(FragmentManager fragmentManager, String nextUrl, String memberIdentifier, boolean redirectedFromDinners) {
        Fragment makePaymentFragment = new MakePaymentFragment();
        Bundle createBundle = createBundle(nextUrl);
        createBundle.putString("memberIdentifier", memberIdentifier);
        createBundle.putBoolean("redirectedFromDinners", redirectedFromDinners);
        makePaymentFragment.setArguments(createBundle);
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.paymentFragment, makePaymentFragment, null);
        transaction.c(null);
        transaction.g(false);
    }

    // Pops the back stack to the screen the payment flow was started from.
    private static void popToRoot(FragmentManager fragmentManager, boolean redirectedFromDinners) {
        // Flag 0 leaves the named entry on the stack, so "DinnerPlanOverview" becomes the visible
        // screen.
        if (redirectedFromDinners) {
            fragmentManager.popBackStack("DinnerPlanOverview", 0);
        } else if (FragmentManagerHelper.Companion.backStackEntryExists(fragmentManager, "PaymentRequests")) {
            // Reached only when a "PaymentRequests" entry exists; flag 0 again keeps that entry as
            // the visible screen.
            fragmentManager.popBackStack("PaymentRequests", 0);
        } else {
            // With neither named root available, the pop is unnamed and uses flag 1,
            // POP_BACK_STACK_INCLUSIVE.
            fragmentManager.popBackStack(null, 1);
        }
    }

    /**
     * The list must not be null. For an empty list nothing is removed, but the menu is still
     * invalidated.
     */
    private static void processInvalidPayments(FragmentActivity fragmentActivity, Basket basket, ArrayList<BasketItemIdentifier> arrayList) {
        Iterator<BasketItemIdentifier> it = arrayList.iterator();
        while (it.hasNext()) {
            BasketItemIdentifier next = it.next();
            basket.remove(next.getInstalmentIdentifier(), next.getMemberIdentifier());
        }
        // Invalidating makes the activity rebuild its options menu against the now smaller basket.
        fragmentActivity.invalidateOptionsMenu();
    }

    /**
     * Basket entry point: there is no member identifier and the flow did not come from the dinner
     * screens, so popToRoot uses "PaymentRequests" or the unnamed pop.
     */
    public static void processOutputModelFromBasket(FragmentActivity fragmentActivity, Basket basket, FragmentManager fragmentManager, StartPaymentTransactionOutputModel startPaymentTransactionOutputModel) {
        ProcessOutputModel(fragmentActivity, basket, fragmentManager, startPaymentTransactionOutputModel, null, false);
    }

    public static void ProcessOutputModel(FragmentActivity fragmentActivity, Basket basket, FragmentManager fragmentManager, StartPaymentTransactionOutputModel startPaymentTransactionOutputModel, String memberIdentifier, boolean redirectedFromDinners) {
        // A missing model counts as a failure; the basket is left untouched because there is no
        // invalid-item list to read.
        if (startPaymentTransactionOutputModel == null) {
            displayPaymentErrorFragment(fragmentManager, redirectedFromDinners);
            return;
        }
        // Statuses are compared case-insensitively, so "readyforpayment" also takes this branch.
        if ("ReadyForPayment".equalsIgnoreCase(startPaymentTransactionOutputModel.getStatus())) {
            // nextUrl counts as absent when it is null, the text "null" or empty. For example,
            // canMakeInstantBankTransfer true, nextUrl "null", hasValidMandate false and
            // canCreateMandate true leads to the confirmation screen.
            String nextUrl = startPaymentTransactionOutputModel.getNextUrl();
            // Instant bank transfer is only offered when there is no card payment URL and a mandate is usable
            if (startPaymentTransactionOutputModel.getCanMakeInstantBankTransfer() && (nextUrl == null || nextUrl.equals("null") || nextUrl.equals("") || nextUrl.length() == 0 || nextUrl.isEmpty())
                    && (startPaymentTransactionOutputModel.getHasValidMandate() || startPaymentTransactionOutputModel.getCanCreateMandate())) {
                displayInstantBankTransfersConfirmation(fragmentManager, memberIdentifier, redirectedFromDinners);
                return;
            }
            // This check comes after the instant-transfer test, so a model that qualified for
            // instant transfer never reaches it.
            if (!startPaymentTransactionOutputModel.getCanMakeCardPayments()) {
                processInvalidPayments(fragmentActivity, basket, startPaymentTransactionOutputModel.getInvalidBasketItems());
                displayNoPaymentsProduct(fragmentManager);
                return;
            }
            // nextUrl may still be absent here when the instant-transfer conditions failed.
            makePayment(fragmentManager, nextUrl, memberIdentifier, redirectedFromDinners);
        } else if ("FullUp".equalsIgnoreCase(startPaymentTransactionOutputModel.getStatus())) {
            processInvalidPayments(fragmentActivity, basket, startPaymentTransactionOutputModel.getInvalidBasketItems());
            displayFullUp(fragmentManager, redirectedFromDinners);
        } else if ("Completed".equalsIgnoreCase(startPaymentTransactionOutputModel.getStatus())) {
            // A completed transaction clears the whole basket, not only the listed invalid items.
            basket.clear();
            displayConsentOnlyDone(fragmentManager, redirectedFromDinners);
        } else {
            // Unknown statuses also remove the listed invalid items before the failure screen is
            // shown.
            processInvalidPayments(fragmentActivity, basket, startPaymentTransactionOutputModel.getInvalidBasketItems());
            displayPaymentErrorFragment(fragmentManager, redirectedFromDinners);
        }
    }
}
