/*
 * Serializable optional school and student ids that select which reports the summary screen loads.
 */
package com.zalletor.sga.simsParent.report

import kotlinx.serialization.Serializable

@Serializable
data class ReportSummaryScreenParams(val schoolId: String?, val studentId: String?)
