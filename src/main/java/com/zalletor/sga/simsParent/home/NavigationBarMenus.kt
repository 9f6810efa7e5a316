package com.zalletor.sga.simsParent.home

/** What a NavigateAction does; value is its kind. */
enum class NavigationBarMenus(val value: Int) {
    // A tapped child opens that child's dashboard.
    StudentsSelect(0)
}
