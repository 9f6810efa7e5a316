/*
 * Carries the help link string, under the key HelpLink, that the settings screen opens.
 */
package com.zalletor.sga.settings

import o5.b_2

data class HelpLinkResponse(
    @field:b_2("HelpLink")
    val helpLink: String
)
