/*
 * Re-renders date strings for display: each method parses with a UK-locale SimpleDateFormat and
 * formats the parsed Date with another pattern or locale. A ParseException is printed, and the
 * input string is returned unchanged, or the list u_2.q for getStartEndTimes, so malformed text
 * does not raise an exception to callers. New formatters are built on every call, which keeps
 * SimpleDateFormat's mutable state out of shared fields.
 */
package com.zalletor.sga.common;

import T5.m_2;
import T5.u_2;

import g6.j;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateLocalisation {
    public static final int $stable = 0;

    public final String translateDateFromString(String dateString, String format, Locale locale) {
        j.f("dateString", dateString);
        j.f("format", format);
        j.f("locale", locale);
        // Input and output use the same pattern, so only locale-dependent parts change: with
        // pattern "MMMM", an English month name comes out as the target locale's month name.
        SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.UK);
        SimpleDateFormat outputFormat = new SimpleDateFormat(format, locale);
        try {
            String formatted = outputFormat.format(inputFormat.parse(dateString));
            j.c(formatted);
            dateString = formatted;
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Behaves like the three-argument overload, with the device's default locale as the target.
     */
    public final String translateDateFromString(String dateString, String format) {
        j.f("dateString", dateString);
        j.f("format", format);
        SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.UK);
        SimpleDateFormat outputFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            String formatted = outputFormat.format(inputFormat.parse(dateString));
            j.c(formatted);
            dateString = formatted;
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public final String formatDateFromString(String dateString, String newFormat) {
        j.f("dateString", dateString);
        j.f("newFormat", newFormat);
        // Input must follow originalFormat. DateFormat.parse(String) may stop before the end of
        // the text, so trailing parts such as fractional seconds are ignored rather than causing a
        // failure.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateLocalisationKt.originalFormat, Locale.UK);
        SimpleDateFormat outputFormat = new SimpleDateFormat(newFormat, Locale.getDefault());
        try {
            String formatted = outputFormat.format(inputFormat.parse(dateString));
            j.c(formatted);
            dateString = formatted;
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public final List<String> getStartEndTimes(String startTime, String endTime) {
        List list;
        j.f("startTime", startTime);
        j.f("endTime", endTime);
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateLocalisationKt.originalFormat, Locale.UK);
        // Takes the times from both timestamps as 24-hour "HH:mm" in the UK locale, start first
        // and then end; if either parse fails, neither time is returned.
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.UK);
        try {
            Date startDate = inputFormat.parse(startTime);
            Date endDate = inputFormat.parse(endTime);
            String start = outputFormat.format(startDate);
            String end = outputFormat.format(endDate);
            list = m_2.R(new String[]{start, end});
        } catch (ParseException e) {
            e.printStackTrace();
            list = u_2.q;
        }
        return list;
    }
}
