package app.navigation.compose

import M.l0_2
import O.Y_2
import O.l_2
import app.dispatch.DispatchLambda
import com.zalletor.sga.simsParent.navigation.NavigationKt
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedLargeTopBarKt

/**
 * Large top bar of a page below the home pages: the page title, a back button when navigateBack is
 * given and the settings action, collapsing with scrollBehavior.
 */
class DetailsTopBarLambda(
    private val navigateBack: DispatchLambda?,
    private val navigator: NavigationAction,
    private val scrollBehavior: l0_2,
    private val title: Y_2
) : f6.e_2 {
    override fun d(first: Any?, second: Any?): Any? {
        val back = navigateBack?.let { f6.a_2 { it.invoke() } }
        ConsolidatedLargeTopBarKt.ConsolidatedLargeTopBar(NavigationKt.`Navigation$lambda$1`(title), back, navigator, scrollBehavior, first as l_2, 0, 0)
        return S5.x_2.a
    }
}
