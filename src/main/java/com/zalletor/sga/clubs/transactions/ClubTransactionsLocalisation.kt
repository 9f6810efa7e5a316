/*
 * Rewrites a ClubTransactionsOutputModel into the user's language and resource formats.
 * translateOutputModel copies the enabled flag and the names as they are, cuts the balance down to
 * its first token inside a format string, and sends each month through months, which translates
 * the title and every transaction. getKey tests each description against three regexes in a fixed
 * order and turns a match into a string resource plus arguments, and any text that matches nothing
 * passes through unchanged. Dates go through DateLocalisation.translateDateFromString, and strings
 * come from the held Context.
 */
package com.zalletor.sga.clubs.transactions

import android.content.Context
import com.zalletor.sga.R
import com.zalletor.sga.SectionDisplayGroup
import com.zalletor.sga.common.DateLocalisation

class ClubTransactionsLocalisation(
    val context: Context,
    val localisation: DateLocalisation
)
{
    /**
     * Matches "Booked: " or "Refunded: " followed directly by a day, a three-letter month, a
     * two-to-four-digit year and " -", anywhere in the text.
     */
    private val bookedOrRefundedRegex = Regex("(Booked|Refunded): \\d{1,2} [a-zA-Z]{3} \\d{2,4} -")

    /**
     * The pattern is unanchored, so a longer word such as "Cash" still matches through its last
     * three letters before " for ".
     */
    private val transactionTypeRegex = Regex("\\w{1,3} for ")

    /**
     * Needs two non-space tokens between the colon and the first date, which tells block bookings
     * apart from the single-date form.
     */
    private val blockBookingRegex = Regex("Booked: \\S+ \\S+ \\d{1,2} [a-zA-Z]{3} \\d{2,4} -")

    fun months(months: List<SectionDisplayGroup>) : List<SectionDisplayGroup>
    {
        val monthDisplayGroupsToSend = months
            .map{
                // The cast to a generic List is unchecked. An item of another type fails only when
                // transactions reads its fields.
                SectionDisplayGroup(localisation.translateDateFromString(it.title, ""), transactions(it.items as List<ClubTransactionDetailsModel>))}

        return monthDisplayGroupsToSend
    }

    fun transactions(transactions: List<ClubTransactionDetailsModel>) : List<ClubTransactionDetailsModel>
    {
        // Only the date, description and type are localised. The amount and running balance are
        // copied unchanged.
        val absenceDisplayDetailsToSend = transactions.map{
            ClubTransactionDetailsModel(
                it.amount,
                localisation.translateDateFromString(it.date, ""),
                description(it.description),
                transactionType(it.transactionType),
                it.runningBalance)
        }

        return absenceDisplayDetailsToSend
    }

    fun description(string: String) : String {

        val key = getKey(string)

        var value = string

        // With no matching pattern, getKey returns null and the raw text is kept. Otherwise the
        // number of values decides how many arguments String.format gets. The shown getKey yields
        // 2, 3 or 4 values.
        if (key != null){
            if (key.values.count() == 1){
                value = String.format(context.getString(key.key), key.values[0])
            }
            else if (key.values.count() == 2){
                value = String.format(context.getString(key.key), key.values[0], key.values[1])
            }
            else if (key.values.count() == 3){
                value = String.format(context.getString(key.key), key.values[0], key.values[1], key.values[2])
            }
            else if (key.values.count() == 4){
                value = String.format(context.getString(key.key), key.values[0], key.values[1], key.values[2], key.values[3])
            }
        }

        return value
    }

    fun transactionType(string: String) : String {

        var value = string.splitToSequence(*charArrayOf()).toList()[0].trim()

        // Only an exact, case-sensitive "Credit" or "Debit" is replaced. Any other type is
        // returned as the trimmed first piece.
        if (value == "Credit")
        {
            value = context.getString(R.string.credit)
        }
        else if (value == "Debit")
        {
            value = context.getString(R.string.debit)
        }

        return value
    }

    fun translateOutputModel(input: ClubTransactionsOutputModel): ClubTransactionsOutputModel {
        return ClubTransactionsOutputModel(input.isEnabled,
        input.studentName,
        input.schoolName,
        input.clubName,
        balance(input.clubBalance),
        months(input.months))
    }

    fun balance(string: String) : String {
        // For example, "12.50 x" puts "12.50" into balance_format. An empty balance gives "",
        // because the split always yields at least one element.
        val balanceParts = string.splitToSequence(' ')
        return String.format(context.getString(R.string.balance_format), balanceParts.first())
    }

    fun getKey(string: String): LocalisationFormat?
    {
        // The first matching branch wins, and the later patterns are only tested when the earlier
        // ones fail.
        val key = if (bookedOrRefundedRegex.containsMatchIn(string)) {
            // Splits on either ':' or '-', at most three times. "Booked: <date> - <ref>" gives the
            // action, the date and the reference, and any later ':' or '-' stays inside the
            // reference. Text before the match becomes part of the action, which then fails both
            // comparisons and gives null.
            val parts = string.splitToSequence(':', '-', limit = 3)
            val action = parts.toList()[0].trim()
            val date = localisation.translateDateFromString(parts.toList()[1].trim(), "dd MMM yyyy")
            val reference = parts.toList()[2].trim()

            if (action == "Booked")
            {
                LocalisationFormat(R.string.booked_date_reference, listOf(date, reference))
            }
            else if (action == "Refunded")
            {
                LocalisationFormat(R.string.refunded_date_reference, listOf(date, reference))
            }
            else
            {
                null
            }
        }
        else if (blockBookingRegex.containsMatchIn(string)) {
            // "Booked: A B <date1> - <date2> - <ref>" gives the action, "A B <date1>", date2 and
            // the reference. With only one '-' there are three parts and the reference stays null.
            val parts = string.splitToSequence(':', '-', limit = 4)
            val action = parts.toList()[0].trim()
            // Token 0 becomes the food description and tokens 2 to 4 rebuild the first date with a
            // leading space. Token 1 is dropped.
            val descriptionParts = parts.toList()[1].trim().split(' ')
            val foodDescription = descriptionParts.toList()[0]
            val firstDate = " " + descriptionParts.toList()[2] + " " + descriptionParts.toList()[3] + " " + descriptionParts.toList()[4]
            val firstDateLocalised = localisation.translateDateFromString(firstDate, "dd MMM yyyy")
            val lastDate = localisation.translateDateFromString(parts.toList()[2].trim(), "dd MMM yyyy")
            var reference : String? = null

            if (parts.toList().size > 3) {
                reference = parts.toList()[3].trim()
            }

            if (action == "Booked") {
                if (reference != null) {
                    LocalisationFormat(R.string.booked_blockBooking_date_to_date_reference, listOf(foodDescription, firstDateLocalised, lastDate, reference))
                } else {
                    LocalisationFormat(R.string.booked_blockBooking_date_to_date, listOf(foodDescription, firstDateLocalised, lastDate))
                }
            } else {
                // A block pattern whose action is not "Booked" gives null, so the description
                // stays raw.
                null
            }
        }
        else if (transactionTypeRegex.containsMatchIn(string))
        {
            // The first space-separated word picks the resource. descriptionText is everything
            // after the first "for" substring, even when that substring sits inside an earlier
            // word.
            val transactionTypeText = string.splitToSequence(' ', limit = 2).toList()[0].trim()
            val descriptionText = string.splitToSequence("for", limit = 2).toList()[1].trim()

            val format = when (transactionTypeText) {
                "Cash" -> R.string.cash
                "Discretionary" -> R.string.discretionary
                "Child" -> R.string.child
                "Full" -> R.string.full
                "Online" -> R.string.online
                "Bank" -> R.string.bank
                "Cheque" -> R.string.cheque
                "Pupil" -> R.string.pupil

                "Manual" -> R.string.manual
                "Partial" -> R.string.partial
                "Standing" -> R.string.standing
                else -> null
            }
            if (format != null){
                // Every recognised word shares the manualCreditFor format, which gets the
                // localised word and the description text as its two arguments.
                LocalisationFormat(R.string.manualCreditFor, listOf(context.getString(format), descriptionText))
            } else {
                null
            }
        }
        else
        {
            null
        }

        return key
    }
}
