/*
 * Turns raw text from personal details into what the screen shows, replacing a few fixed English
 * phrases with localized resource strings and passing any other text through unchanged. Matching
 * is exact and case-sensitive, so a phrase spelled or cased differently is shown as received.
 */
package com.zalletor.sga.personaldetails;

import android.content.Context;

import com.zalletor.sga.R;

public final class PersonalDetailsLocalisation {

    public static final int $stable = 8;
    private final Context context;

    public PersonalDetailsLocalisation(Context context) {
        this.context = context;
    }

    /**
     * Used for name, email, phone and address; a null value shows the not-provided string, the
     * same result as the literal phrase "Not provided".
     */
    public final String detail(String value) {
        if (value == null) {
            return this.context.getString(R.string.not_provided);
        }
        switch (value) {
            case "None provided":
                return this.context.getString(R.string.none_provided);
            case "Not valid":
                return this.context.getString(R.string.not_valid);
            case "Not provided":
                return this.context.getString(R.string.not_provided);
            default:
                return value;
        }
    }

    /**
     * Unlike detail, keeps null as null, which the adapter turns into hidden medical views; the
     * three fixed phrases still map to their localized strings.
     */
    public final String medicalDetail(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "None provided":
                return this.context.getString(R.string.none_provided);
            case "Not valid":
                return this.context.getString(R.string.not_valid);
            case "Not provided":
                return this.context.getString(R.string.not_provided);
            default:
                return value;
        }
    }

    /**
     * Maps eight fixed descriptions of contact channels to localized strings; null shows the
     * not-provided string, and any other text, including the same channels in another order, is
     * returned as is.
     */
    public final String contactMethod(String value) {
        if (value == null) {
            return this.context.getString(R.string.not_provided);
        }
        switch (value) {
            case "Email or Text messages or paper":
                return this.context.getString(R.string.EmailSMSPaper);
            case "Email or Text message or App message or paper":
                return this.context.getString(R.string.EmailSMSAppPaper);
            case "Text messages or paper":
                return this.context.getString(R.string.SMSPaper);
            case "App message or paper":
                return this.context.getString(R.string.AppPaper);
            case "Email or App message or paper":
                return this.context.getString(R.string.EmailAppPaper);
            case "Email or paper":
                return this.context.getString(R.string.EmailPaper);
            case "Text message or App message or paper":
                return this.context.getString(R.string.SMSAppPaper);
            case "Only by paper":
                return this.context.getString(R.string.PaperOnly);
            default:
                return value;
        }
    }
}
