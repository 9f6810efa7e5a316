package unnamed;

import com.zalletor.sga.payments.AddedToBasketDialogFragment;

/**
 * The "added to basket" prompt that PaymentRequestDetailsFragment shows after a new item goes
 * into the basket: "Not now" or "View basket".
 */
public final class AddedToBasketDialog extends AddedToBasketDialogFragment {
}
