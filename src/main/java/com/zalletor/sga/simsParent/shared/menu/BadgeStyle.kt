package com.zalletor.sga.simsParent.shared.menu

import com.zalletor.sga.R

/** Badge colours of the menu rows: the shared styles' colour pairs, plus a grey Neutral. */
sealed class BadgeStyle(backgroundColor: Int, textColor: Int) :
    com.zalletor.sga.simsParent.shared.BadgeStyle(backgroundColor, textColor, null) {
    object Neutral : BadgeStyle(R.color.Consolidated_BorderColor, R.color.Consolidated_PrimaryTextColor)
}
