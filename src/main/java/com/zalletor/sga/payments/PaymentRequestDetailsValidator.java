/*
 * Checks what a payer typed on a payment request and returns all problems as one string, which is
 * empty when none is found. getErrorMessage checks the comment length first. For a user-chosen
 * amount it then checks the 9999 maximum and the minimum or instalment floor, and for
 * reducing-balance requests the balance left over. Message texts come from the held Context's
 * string resources, and setContext can replace that Context.
 */
package com.zalletor.sga.payments;

import android.content.Context;

import com.zalletor.sga.R;

import g6.j;
import util.StringUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

public final class PaymentRequestDetailsValidator {
    public static final int $stable = 8;
    private Context context;
    /**
     * Upper bound for a user-chosen amount; any entry above 9999 gets the maximum-amount message
     * and no further amount checks.
     */
    private final float maximumAmount;

    public PaymentRequestDetailsValidator(Context context) {
        this.context = context;
        this.maximumAmount = 9999.0f;
    }

    private final String addNewValidationMessage(String message) {
        return StringUtils.t("\n", message);
    }

    /**
     * BigDecimal subtracts in decimal digits, and amount passes through String.valueOf, so "50.10"
     * minus 30.1f gives exactly 20.00 before floatValue. total must be numeric text, or the
     * BigDecimal constructor throws NumberFormatException.
     */
    private final float getLeftoverAmount(String total, float amount) {
        BigDecimal subtract = new BigDecimal(total).subtract(new BigDecimal(String.valueOf(amount)));
        j.e("subtract(...)", subtract);
        return subtract.floatValue();
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getErrorMessage(boolean requiresCommentFromPayer, boolean hasUserDefinedAmount, String minimumPaymentAllowed, String instalmentAmount, boolean isInstalment, int paymentRequestTypeId, String payerComment, String userDefinedAmount) {
        j.f("minimumPaymentAllowed", minimumPaymentAllowed);
        j.f("instalmentAmount", instalmentAmount);
        j.f("payerComment", payerComment);
        j.f("userDefinedAmount", userDefinedAmount);
        StringBuilder messages = new StringBuilder("");
        // A comment fails only when one is required and it has 500 characters or more. Without a
        // Context, null is passed to addNewValidationMessage.
        if (requiresCommentFromPayer && payerComment.length() >= 500) {
            Context context = this.context;
            messages.append(addNewValidationMessage(context != null ? context.getString(R.string.payment_request_details_items_comment_length_is_greater_than_500) : null));
            messages.append("\n");
        }
        // Amount checks need a user-chosen amount with a non-empty entry and minimum, and
        // Float.parseFloat throws NumberFormatException on non-numeric text. At most one amount
        // message is added, because the checks form one else-if chain.
        if (hasUserDefinedAmount && userDefinedAmount.length() != 0 && !minimumPaymentAllowed.isEmpty()) {
            float minimumAmount = Float.parseFloat(minimumPaymentAllowed);
            float enteredAmount = Float.parseFloat(userDefinedAmount);
            if (enteredAmount > this.maximumAmount) {
                Context context2 = this.context;
                messages.append(addNewValidationMessage(context2 != null ? context2.getString(R.string.invalid_maximum_amount) : null));
            } else if (enteredAmount < minimumAmount) {
                // For instalments, an entry at or above instalmentAmount but below the minimum
                // takes the else branch. With minimum 20 and instalmentAmount 15, entering 10
                // gives invalid_minimum_amount with "15.00.", and entering 17 gives
                // invalid_minimum_amount_empty with "20.00.".
                if (!isInstalment || enteredAmount < Float.parseFloat(instalmentAmount)) {
                    Context context3 = this.context;
                    messages.append(addNewValidationMessage(context3 != null ? context3.getString(R.string.invalid_minimum_amount) : null));
                    Locale locale = Locale.getDefault();
                    // For instalments the instalment amount is the lowest amount accepted
                    if (isInstalment) {
                        minimumAmount = Float.parseFloat(instalmentAmount);
                    }
                    // The figure follows the device's default locale, so the decimal separator may
                    // be a comma; the pattern adds a trailing full stop.
                    messages.append(String.format(locale, "%.2f.", Arrays.copyOf(new Object[]{Float.valueOf(minimumAmount)}, 1)));
                } else {
                    Context context4 = this.context;
                    messages.append(addNewValidationMessage(context4 != null ? context4.getString(R.string.invalid_minimum_amount_empty) : null));
                    messages.append(String.format(Locale.getDefault(), "%.2f.", Arrays.copyOf(new Object[]{Float.valueOf(minimumAmount)}, 1)));
                }
                messages.append("\n");
            } else if (paymentRequestTypeId == PaymentRequestTypes.ReducingBalance.getValue()) {
                boolean balanceBelowTwiceMinimum = Float.parseFloat(instalmentAmount) < minimumAmount * 2.0f;
                float leftoverAmount = getLeftoverAmount(instalmentAmount, enteredAmount);
                if (enteredAmount > Float.parseFloat(instalmentAmount)) {
                    Context context5 = this.context;
                    j.c(context5);
                    String string = context5.getString(R.string.reducing_balance_validation_amount_greater_than_balance);
                    j.e("getString(...)", string);
                    Object[] formatArgs = {Float.valueOf(Float.parseFloat(instalmentAmount))};
                    messages.append(addNewValidationMessage(String.format(string, Arrays.copyOf(formatArgs, 1))));
                    messages.append("\n");
                } else if (leftoverAmount > 0.0f && leftoverAmount < minimumAmount && balanceBelowTwiceMinimum) {
                    Context context6 = this.context;
                    j.c(context6);
                    String string2 = context6.getString(R.string.reducing_balance_validation_less_than_minimum_amount_paid_minimum_amount);
                    j.e("getString(...)", string2);
                    Object[] formatArgs2 = {Float.valueOf(Float.parseFloat(instalmentAmount))};
                    messages.append(addNewValidationMessage(String.format(string2, Arrays.copyOf(formatArgs2, 1))));
                    messages.append("\n");
                } else if (leftoverAmount > 0.0f && leftoverAmount < minimumAmount) {
                    Context context7 = this.context;
                    j.c(context7);
                    String string3 = context7.getString(R.string.reducing_balance_validation_less_than_minimum_amount_paid_initial_fee);
                    j.e("getString(...)", string3);
                    messages.append(addNewValidationMessage(String.format(string3, Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(instalmentAmount) - minimumAmount), Float.valueOf(Float.parseFloat(instalmentAmount))}, 2))));
                    messages.append("\n");
                }
            }
        }
        String result = messages.toString();
        j.e("toString(...)", result);
        return result;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
