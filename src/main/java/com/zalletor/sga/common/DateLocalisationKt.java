/*
 * Holds the timestamp pattern, with no time zone or fractional seconds, that DateLocalisation
 * parses its input with.
 */
package com.zalletor.sga.common;

public final class DateLocalisationKt {
    public static final String originalFormat = "yyyy-MM-dd'T'HH:mm:ss";
}
