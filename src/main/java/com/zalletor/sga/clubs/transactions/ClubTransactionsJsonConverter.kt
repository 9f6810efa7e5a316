/*
 * Turns the club transactions JSON reply into a ClubTransactionsOutputModel. Each top-level field
 * is read only when its key is present: strings default to "" and IsEnabled defaults to false, so
 * a missing key never throws. MonthlyDisplayGroups becomes a list of SectionDisplayGroup, one for
 * each month object. Each group holds ClubTransactionDetailsModel items built from that month's
 * Items array, and months and items keep their array order.
 */
package com.zalletor.sga.clubs.transactions

import com.zalletor.sga.SectionDisplayGroup
import com.zalletor.sga.SectionItem
import com.zalletor.sga.common.IDefineAJsonConverter
import org.json.JSONArray
import org.json.JSONObject

class ClubTransactionsJsonConverter(): IDefineAJsonConverter {
    /**
     * Declared as Any to fit the interface, but it always returns a ClubTransactionsOutputModel.
     * Any nested array that is missing becomes an empty JSONArray, so a missing month list gives a
     * model with no months, and a month without Items gives an empty group.
     */
    override fun convert(jsonResult: JSONObject): Any {
        val studentName = if (jsonResult.has("StudentName"))
        {
            jsonResult.getString("StudentName")
        }
        else
        {
            ""
        }

        val schoolName = if (jsonResult.has("SchoolName"))
        {
            jsonResult.getString("SchoolName")
        }
        else
        {
            ""
        }

        val clubName = if (jsonResult.has("ClubName"))
        {
            jsonResult.getString("ClubName")
        }
        else
        {
            ""
        }

        val clubBalance = if (jsonResult.has("ClubBalance"))
        {
            jsonResult.getString("ClubBalance")
        }
        else
        {
            ""
        }

        val isEnabled = if (jsonResult.has("IsEnabled"))
        {
            jsonResult.getBoolean("IsEnabled")
        }
        else
        {
            false
        }

        val monthsData = if (jsonResult.has("MonthlyDisplayGroups"))
        {
            jsonResult.getJSONArray("MonthlyDisplayGroups")
        }
        else
        {
            JSONArray()
        }

        val months = ArrayList<SectionDisplayGroup>()
        for (monthIndex in 0 until monthsData.length()){
            // Each element is cast to JSONObject, so a null or string element throws
            // ClassCastException and ends the whole conversion.
            val item = monthsData.get(monthIndex) as JSONObject

            val itemsData = if (item.has("Items"))
            {
                item.getJSONArray("Items")
            }
            else
            {
                JSONArray()
            }

            // The title is the raw DisplayName. ClubTransactionsLocalisation.months translates it
            // later.
            val month =  if (item.has("DisplayName"))
            {
               item.getString("DisplayName")
            }
            else
            {
                ""
            }

            val values = ArrayList<SectionItem>()
            for (itemIndex in 0 until itemsData.length()){
                val value = itemsData.get(itemIndex) as JSONObject
                // Each local below holds the key it reads: teacherName holds
                // TransactionDescription, comments holds Type, dueDate holds Amount, isAttended
                // holds TransactionDate and notAttendedReason holds RunningBalance.
                val teacherName =  if (value.has("TransactionDescription"))
                {
                    value.getString("TransactionDescription")
                }
                else
                {
                    ""
                }

                val comments =  if (value.has("Type"))
                {
                    value.getString("Type")
                }
                else
                {
                    ""
                }

                val dueDate =  if (value.has("Amount"))
                {
                    value.getString("Amount")
                }
                else
                {
                    ""
                }

                val isAttended =  if (value.has("TransactionDate"))
                {
                    value.getString("TransactionDate")
                }
                else
                {
                    ""
                }

                val notAttendedReason =  if (value.has("RunningBalance"))
                {
                    value.getString("RunningBalance")
                }
                else
                {
                    ""
                }

                // The arguments go in as amount, date, description, type and running balance.
                // ClubTransactionsLocalisation.transactions reads them back as amount, date,
                // description, transactionType and runningBalance, so reordering them here would
                // put fields in the wrong slots there.
                val detail = ClubTransactionDetailsModel(dueDate, isAttended, teacherName, comments, notAttendedReason)

                values.add(detail)
            }

            val monthDisplayGroup = SectionDisplayGroup(month, values)

            months.add(monthDisplayGroup)
        }

        return ClubTransactionsOutputModel(isEnabled, studentName, schoolName, clubName, clubBalance, months)
    }
}
