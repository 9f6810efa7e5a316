package com.zalletor.sga.simsParent.conduct

/** One conduct entry of a page that ConductRepository loads. */
typealias ConductItems = StudentConductItem
