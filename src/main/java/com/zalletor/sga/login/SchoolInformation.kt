/*
 * Holds a school's guid, name and optional logo id.
 */
package com.zalletor.sga.login

import o5.b_2

data class SchoolInformation(
    val schoolGuid: String,
    val schoolName: String,
    @b_2("LogoId")
    val logoid: String?
)
