package com.zalletor.sga.simsParent.conduct

/** The values of StudentConductItem.conductType. */
enum class ConductType(val value: Int) {
    ACHIEVEMENT(0),
    BEHAVIOUR(1)
}
