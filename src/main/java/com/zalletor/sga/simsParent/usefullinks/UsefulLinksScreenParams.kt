package com.zalletor.sga.simsParent.usefullinks

import kotlinx.serialization.Serializable

/** Route of the useful links screen; the links come from the selected member's school. */
@Serializable
object UsefulLinksScreenParams
