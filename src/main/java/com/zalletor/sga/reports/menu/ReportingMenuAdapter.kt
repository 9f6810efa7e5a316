package com.zalletor.sga.reports.menu

import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.LegacyMenuFragmentLauncher
import com.zalletor.sga.home.LegacyMenuItem
import com.zalletor.sga.home.MenuItem

/**
 * Keeps the member menu's reporting items (attendance, timetable, behaviour, achievements,
 * assessments and reports), in menu order, as rows that open their screen with the identifier.
 */
class ReportingMenuAdapter {
    fun adaptReportingMenu(menu: List<IMenuItem>): List<IMenuItem> {
        val prefixes = listOf("attendance-", "timetable-", "behaviour-", "achievements-", "assessments-", "reports-")
        return menu.filterIsInstance<LegacyMenuItem>()
            .filter { item -> prefixes.any { item.action.startsWith(it, ignoreCase = true) } }
            .map { item ->
                MenuItem(item.title, "", LegacyMenuFragmentLauncher(item, 2), item.detail ?: "",
                    item.extraDetails.map { it.description.toString() }, 0)
            }
    }
}
