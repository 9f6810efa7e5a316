/*
 * Produces user-facing menu text from an SGACommon context's resources. get formats notification
 * content for a NotificationType as a UK currency amount, a plural-aware count message or a fixed
 * string. The two title methods swap known English labels for string resources and return unknown
 * labels unchanged. The context, set at construction, is the only state.
 */
package com.zalletor.sga.home;

import com.zalletor.sga.SGACommon;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class MenuLocalisation {
    public static final int $stable = 8;
    private final SGACommon context;

    public MenuLocalisation(SGACommon context) {
        this.context = context;
    }

    public final SGACommon getContext() {
        return this.context;
    }

    /**
     * Content is a number held as text, and any type without a case returns the empty string.
     */
    public final String get(NotificationType notificationType, String content) {
        String str = "";
        String count;
        // Null content becomes "" here, so every count case then fails in Integer.parseInt with
        // NumberFormatException, as does any non-integer text.
        if (content == null) {
            count = "";
        } else {
            count = content;
        }
        BigDecimal bigDecimal = null;
        switch (notificationType) {
            case ClubBookingDisabled:
                str = this.context.getString(2131820700);
                break;
            case DinnersBalance:
                // Balance types parse content with toBigDecimalOrNull and format it as pounds, so
                // "12.5" becomes "£12.50" before it fills the resource's format placeholder;
                // Arrays.copyOf only builds the one-element varargs array.
                str = String.format(this.context.getString(2131820781),
                        Arrays.copyOf(new Object[]{NumberFormat.getCurrencyInstance(Locale.UK)
                        .format(content != null ? StringsKt.toBigDecimalOrNull(content) : bigDecimal)}, 1));
                break;
            case ClubBalance:
                str = String.format(this.context.getString(2131820699),
                        Arrays.copyOf(new Object[]{NumberFormat.getCurrencyInstance(Locale.UK)
                        .format(content != null ? StringsKt.toBigDecimalOrNull(content) : bigDecimal)}, 1));
                break;
            case Achievements: {
                // getQuantityString picks the plural form for the count, then String.format writes
                // the same count into it: content "3" selects the form for 3 and inserts 3.
                String quantityString = this.context.getResources().getQuantityString(2131689472, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case Assessments: {
                String quantityString = this.context.getResources().getQuantityString(2131689485, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case Attendance: {
                String quantityString = this.context.getResources().getQuantityString(2131689484, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case Behaviour: {
                String quantityString = this.context.getResources().getQuantityString(2131689473, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case Reports: {
                String quantityString = this.context.getResources().getQuantityString(2131689482, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            // The remaining count cases follow the same pattern and differ only in their plurals
            // resource.
            case ClubAvailableSessions: {
                String quantityString = this.context.getResources().getQuantityString(2131689476, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case ClubBookedSessions: {
                String quantityString = this.context.getResources().getQuantityString(2131689477, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case DinnersAvailableSessions: {
                String quantityString = this.context.getResources().getQuantityString(2131689478, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            case DinnersBookedSessions: {
                String quantityString = this.context.getResources().getQuantityString(2131689479, Integer.parseInt(count));
                str = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(count))}, 1));
                break;
            }
            // ClubBookingDisabled above ignores content; any type reaching here keeps the initial
            // empty string.
            default:
                break;
        }
        return str;
    }

    /**
     * Swaps four known English item titles for the matching string resources; any other title
     * comes back unchanged. Matching is exact and case-sensitive, and a null title throws
     * NullPointerException from the string switch.
     */
    public final String getItemTitle(String title) {
        switch (title) {
            case "View Bookings":
                return this.context.getString(2131821296);
            case "Manage Bookings":
                return this.context.getString(2131820973);
            case "View Transactions":
                return this.context.getString(2131821299);
            case "Make a Booking":
                return this.context.getString(2131820970);
            default:
                return title;
        }
    }

    /**
     * Same lookup for eight useful-link labels, so "Homework" becomes a resource string, while
     * unknown or differently cased labels are returned as given.
     */
    public final String getUsefulLinkTitle(String linkTitle) {
        switch (linkTitle) {
            case "News & Events":
                return this.context.getString(2131821081);
            case "Homework":
                return this.context.getString(2131820855);
            case "Calendar":
                return this.context.getString(2131820670);
            case "Facebook":
                return this.context.getString(2131820829);
            case "Twitter":
                return this.context.getString(2131821272);
            case "Parents Evening":
                return this.context.getString(2131821120);
            case "School Website":
                return this.context.getString(2131821202);
            case "Forms & Surveys":
                return this.context.getString(2131820841);
            default:
                return linkTitle;
        }
    }
}
