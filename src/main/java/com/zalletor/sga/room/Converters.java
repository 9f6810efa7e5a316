/*
 * Converts between LocalDateTime and text in the fixed pattern yyyy-MM-dd'T'HH:mm:ss.
 * stringToDateTime delegates to the private parser, and both directions build a new formatter on
 * each call.
 */
package com.zalletor.sga.room;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class Converters {
    public static final int $stable = 0;

    private final LocalDateTime convertToDateTime(String stringValue) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Text that does not match the pattern exactly, such as text with fractional seconds,
        // throws DateTimeParseException.
        final LocalDateTime convertedDateTime = LocalDateTime.parse(stringValue, formatter);

        return convertedDateTime;
    }

    public final String dateTimeToString(final LocalDateTime dateTimeValue) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Fractional seconds are dropped because the pattern ends at seconds.
        final String convertedStringDate = dateTimeValue.format(formatter);
        return convertedStringDate;
    }

    public final LocalDateTime stringToDateTime(final String stringValue) {
        return convertToDateTime(stringValue);
    }
}
