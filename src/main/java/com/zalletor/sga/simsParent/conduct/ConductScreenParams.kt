/*
 * Serializable navigation arguments for the conduct screen; either ID may be null.
 */
package com.zalletor.sga.simsParent.conduct

import kotlinx.serialization.Serializable

@Serializable
data class ConductScreenParams(val schoolId: String?, val studentId:String?)
