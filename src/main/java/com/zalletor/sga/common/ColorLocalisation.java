/*
 * Maps English colour names to localised strings. getKeyForColor picks a string resource id for
 * one of eight exact names, and translateColor loads that resource through the stored Context or
 * returns the input unchanged.
 */
package com.zalletor.sga.common;

import android.content.Context;

import g6.j;

public final class ColorLocalisation {
    public static final int $stable = 8;
    private final Context context;

    public ColorLocalisation(Context context) {
        j.f("context", context);
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Integer getKeyForColor(String str) {
        j.f("colorString", str);
        // Matching is exact and case-sensitive, so "red" or " Red" fall to the default branch and
        // yield null.
        switch (str) {
            case "Red":
                return Integer.valueOf(2131821179);
            case "Pink":
                return Integer.valueOf(2131821142);
            case "Orange":
                return Integer.valueOf(2131821117);
            case "Blue":
                return Integer.valueOf(2131820654);
            case "Turquoise":
                return Integer.valueOf(2131821271);
            case "Green":
                return Integer.valueOf(2131820851);
            case "Yellow":
                return Integer.valueOf(2131821308);
            case "Purple":
                return Integer.valueOf(2131821171);
            default:
                return null;
        }
    }

    public final String translateColor(String str) {
        j.f("colorString", str);
        Integer keyForColor = getKeyForColor(str);
        // For an unknown name the original text is returned as it is, so "Teal" comes back as
        // "Teal".
        if (keyForColor != null) {
            str = this.context.getString(keyForColor.intValue());
            j.c(str);
        }
        return str;
    }
}
