/*
 * Rewrites English transaction text into localised strings. getKey classifies a description with
 * two regexes and returns a LocalisationFormat, or null when neither regex matches. The first
 * pattern is a booked, cancelled or refunded entry with a date and an optional week. The second is
 * a short type word followed by "for" and a member. description formats the chosen resource with
 * its arguments and keeps the original text when no format applies. transactionType translates a
 * leading Credit or Debit word, and translateOutputModel applies both to build a new model.
 */
package com.zalletor.sga.dinners.viewtransactions.transactions;

import kotlincollections.CollectionsHelper;

import android.content.Context;

import com.zalletor.sga.R;
import com.zalletor.sga.common.ColorLocalisation;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionOutputModel;

import java.util.Arrays;
import java.util.Objects;

import sequences.ListAccess;
import sequences.SplitResult;

import textutil.StringHelper;
import textutil.TextRegex;

public final class DinnerPlanTransactionsLocalisation {

    public static final int $stable = 8;
    private final Context context;
    private final DateLocalisation localisation;

    private final TextRegex bookedOrCancelledRegex;
    private final TextRegex transactionTypeRegex;

    public DinnerPlanTransactionsLocalisation(Context context, DateLocalisation localisation) {
        this.context = context;
        this.localisation = localisation;

        // Expected shape: a status word and a colon, then a word, a one- or two-digit day, a
        // three-letter month, a two- to four-digit year, and a hyphen.
        this.bookedOrCancelledRegex = new TextRegex("(Booked|Cancelled|Refunded): \\w+ \\d{1,2} [a-zA-Z]{3} \\d{2,4} -");
        // Needs one to three word characters followed by " for ".
        this.transactionTypeRegex = new TextRegex("\\w{1,3} for ");
    }

    public final Context getContext() {
        return this.context;
    }

    public final DateLocalisation getLocalisation() {
        return this.localisation;
    }

    public final LocalisationFormat getKey(String string) {
        if (this.bookedOrCancelledRegex.matches(string)) {
            // Parts: status, date, an optional week and the type
            SplitResult split = StringHelper.splitChars(string, new char[]{}, 4, 2);
            String cancelledOrBooked = StringHelper.trimString((String) ListAccess.toList(split).get(0)).toString();
            // The date part is passed to DateLocalisation together with the weekday, day,
            // abbreviated month and year pattern.
            String date = this.localisation.translateDateFromString(StringHelper.trimString((String) ListAccess.toList(split).get(1)).toString(), "EEEE dd MMM yyyy");
            String week = null;

            // Four parts mean the week is present at index 2 and the type at index 3. With three
            // parts, the type is at index 2.
            if (ListAccess.toList(split).size() == 4) {
                week = StringHelper.trimString((String) ListAccess.toList(split).get(2)).toString();
            }

            String type = StringHelper.trimString((String) ListAccess.toList(split).get(ListAccess.toList(split).size() == 4 ? 3 : 2)).toString();

            // When a week is present, the three-argument week_with_type resources are used,
            // otherwise the two-argument ones. A status that matches no case drops out of the
            // switch and reaches the final return null.
            if (week != null) {
                switch (cancelledOrBooked) {
                    case "Booked":
                        // The week is the middle argument, and description passes that slot
                        // through ColorLocalisation.translateColor.
                        return new LocalisationFormat(R.string.transaction_booked_week_with_type, CollectionsHelper.listOf(new String[]{date, week, type}));
                    case "Cancelled":
                        return new LocalisationFormat(R.string.transaction_cancelled_week_with_type, CollectionsHelper.listOf(new String[]{date, week, type}));
                    case "Refunded":
                        return new LocalisationFormat(R.string.transaction_refunded_week_with_type, CollectionsHelper.listOf(new String[]{date, week, type}));
                }
            } else {
                switch (cancelledOrBooked) {
                    case "Booked":
                        return new LocalisationFormat(R.string.transaction_booked, CollectionsHelper.listOf(new String[]{date, type}));
                    case "Cancelled":
                        return new LocalisationFormat(R.string.transaction_cancelled, CollectionsHelper.listOf(new String[]{date, type}));
                    case "Refunded":
                        return new LocalisationFormat(R.string.transaction_refunded, CollectionsHelper.listOf(new String[]{date, type}));
                }
            }
        } else if (this.transactionTypeRegex.matches(string)) {
            // The type is the first trimmed part of the string, and the member is the trimmed text
            // after the "for" split.
            String transactionType = StringHelper.trimString((String) ListAccess.toList(StringHelper.splitChars(string, new char[]{}, 2, 2)).get(0)).toString();
            String member = StringHelper.trimString((String) ListAccess.toList(StringHelper.splitStrings(string, new String[]{"for"}, 2, 2)).get(1)).toString();
            // key is left null for a type word outside this list, so the method returns null and
            // the caller keeps the original description.
            Integer key = null;
            switch (transactionType) {
                case "Manual":
                    key = R.string.transaction_manual_detailed;
                    break;
                case "Online":
                    key = R.string.transaction_online_detailed;
                    break;
                case "Discretionary":
                    key = R.string.transaction_discretionary_detailed;
                    break;
                case "Bank":
                    key = R.string.transaction_bank_detailed;
                    break;
                case "Cash":
                    key = R.string.transaction_cash_detailed;
                    break;
                case "Full":
                    key = R.string.transaction_full_detailed;
                    break;
                case "Child":
                    key = R.string.transaction_child_detailed;
                    break;
                case "Pupil":
                    key = R.string.transaction_pupil_detailed;
                    break;
                case "Partial":
                    key = R.string.transaction_partial_detailed;
                    break;
                case "Standing":
                    key = R.string.transaction_standing_detailed;
                    break;
                case "Cheque":
                    key = R.string.transaction_cheque_detailed;
                    break;
                default:
                    break;
            }
            if (key != null) {
                // The type resource is resolved to text first and becomes the first argument, with
                // the member as the second.
                return new LocalisationFormat(R.string.transaction_type_detailed,
                        CollectionsHelper.listOf(new String[]{this.context.getString(key), member}));
            }
        }

        return null;
    }

    public final String description(String string) {
        // A null key, or a value count other than 2 or 3, returns the input string unchanged.
        var key = this.getKey(string);
        var colorLocalisation = new ColorLocalisation(this.context);
        if (key != null) {
            if (key.getValues().size() == 2) {
                string = this.context.getString(key.getKey());
                string = String.format(string, Arrays.copyOf(new Object[]{key.getValues().get(0), key.getValues().get(1)}, 2));
            } else if (key.getValues().size() == 3) {
                string = this.context.getString(key.getKey());
                string = String.format(string, Arrays.copyOf(new Object[]{key.getValues().get(0),
                        colorLocalisation.translateColor(key.getValues().get(1)),
                        key.getValues().get(2)}, 3));
            }
        }
        return string;
    }

    public final String transactionType(String string) {
        // Only an exact trimmed "Credit" or "Debit" is replaced by a resource string. Any other
        // leading word is returned as it is.
        String firstItem = StringHelper.trimString((String) ListAccess.toList(StringHelper.splitChars(string, new char[]{}, 0, 6)).get(0)).toString();
        if (Objects.equals(firstItem, "Credit")) {
            firstItem = this.context.getString(R.string.common_type_credit);
        } else if (Objects.equals(firstItem, "Debit")) {
            firstItem = this.context.getString(R.string.common_type_debit);
        }

        return firstItem;
    }

    public final DinnerPlanTransactionOutputModel translateOutputModel(DinnerPlanTransactionOutputModel input) {
        // Builds a new model rather than changing the input. Only the description and the
        // transaction type are translated, while the amount, date and running balance are carried
        // over as they are.
        return new DinnerPlanTransactionOutputModel(
                input.getAmountString(),
                input.date,
                description(input.description),
                this.transactionType(input.transactionType),
                input.runningBalanceString
        );
    }
}
