package com.zalletor.sga.common

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Format a float to text with two decimal places.
 */
fun Float.toTwoDecimalPlaces(): String {
    val formatter: DecimalFormat = NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat
    // Groups thousands and always shows two decimals: 1234.5 becomes "1,234.50". Locale.UK fixes a
    // comma for grouping and a dot for decimals.
    formatter.applyPattern("####,###,##0.00")
    return formatter.format(this)
}

/**
 * Format a BigDecimal to text with two decimal places.
 */
fun BigDecimal.toTwoDecimalPlaces(): String {
    val formatter: DecimalFormat = NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat
    formatter.applyPattern("####,###,##0.00")
    return formatter.format(this)
}
