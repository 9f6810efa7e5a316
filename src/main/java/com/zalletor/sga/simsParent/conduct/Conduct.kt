/*
 * Holds one dated group of conduct items, with JSON keys set by the Gson annotations.
 */
package com.zalletor.sga.simsParent.conduct

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Conduct (
    @SerializedName("Date") val date: Date,
    @SerializedName("StudentConductItems") var studentConductItems: List<StudentConductItem>,
)
