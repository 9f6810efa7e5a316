/*
 * Registers the parent-app screens on a NavGraphBuilder, one composable destination per route
 * type. invoke builds one NavigationAction for settings and then creates a route lambda for each
 * destination. Every lambda captures the shared title and alignment states, the title content and
 * the controller, plus a kind number that picks its body. The private page helper turns each
 * four-argument lambda into composable<T> content, passing it the scope, the back-stack entry,
 * currentComposer and 0.
 */
package B

import O.Y_2
import W.a_2
import Y1.G_2
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.dispatch.DispatchLambda
import app.navigation.compose.ConductRouteLambda
import app.navigation.compose.MemberDashboardRouteLambda
import app.navigation.compose.NavHostContentLambda
import app.navigation.compose.NavigationAction
import app.navigation.compose.SettingsDialogAction
import com.zalletor.sga.simsParent.conduct.ConductDetailsScreenParams
import com.zalletor.sga.simsParent.conduct.ConductScreenParams
import com.zalletor.sga.simsParent.home.LoadingHomeScreenParams
import com.zalletor.sga.simsParent.home.MemberDashboardScreenParams
import com.zalletor.sga.simsParent.home.MultiMembersScreenParams
import com.zalletor.sga.simsParent.more.MoreScreenParams
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams
import com.zalletor.sga.simsParent.timetable.TimetableScreenParams
import com.zalletor.sga.simsParent.usefullinks.UsefulLinksScreenParams

/**
 * The simsParent navigation graph, built into the NavHost of Navigation(): one destination per
 * screen route (the start route is LoadingHomeScreenParams). Every page shares the title and
 * title-alignment states, the top bar's title content, the settings and back actions and the
 * controller.
 */
class o_2(
    private val titleState: Y_2,
    private val alignState: Y_2,
    private val titleContent: a_2,
    private val openSettings: SettingsDialogAction,
    private val navController: G_2,
    private val navigateBack: DispatchLambda,
    variant: Int
) : f6.c_2 {
    override fun invoke(p1: Any?): Any? {
        // The caller must pass a NavGraphBuilder, or this cast throws ClassCastException before
        // any destination is added.
        val graph = p1 as NavGraphBuilder
        // One NavigationAction is shared by the Conduct and MemberDashboard route lambdas, while
        // the NavHostContent lambdas receive openSettings directly.
        val settings = NavigationAction(openSettings)
        // The last argument selects the body inside a shared lambda class: ConductRouteLambda is
        // given 0, 1 and 2 here, and NavHostContentLambda 0 to 3.
        graph.page<LoadingHomeScreenParams>(ConductRouteLambda(titleState, alignState, titleContent, settings, navController, 0))
        graph.page<MultiMembersScreenParams>(ConductRouteLambda(titleState, alignState, titleContent, settings, navController, 1))
        graph.page<MemberDashboardScreenParams>(MemberDashboardRouteLambda(titleState, titleContent, settings, navController, 0))
        graph.page<TimetableScreenParams>(NavHostContentLambda(titleState, alignState, titleContent, navigateBack, openSettings, navController, 0))
        graph.page<ConductScreenParams>(NavHostContentLambda(titleState, alignState, titleContent, navigateBack, openSettings, navController, 1))
        graph.page<ConductDetailsScreenParams>(ConductRouteLambda(titleState, alignState, navigateBack, settings, navController, 2))
        graph.page<ReportSummaryScreenParams>(NavHostContentLambda(titleState, alignState, titleContent, navigateBack, openSettings, navController, 2))
        graph.page<UsefulLinksScreenParams>(NavHostContentLambda(titleState, alignState, titleContent, navigateBack, openSettings, navController, 3))
        graph.page<MoreScreenParams>(MemberDashboardRouteLambda(titleState, alignState, settings, navController, 1))
        // Returns S5.x_2.a, the value every lambda in these files returns.
        return S5.x_2.a
    }
}

/** A destination whose content is a route lambda taking (scope, back-stack entry, composer, changed). */
private inline fun <reified T : Any> NavGraphBuilder.page(crossinline content: (Any?, Any?, Any?, Any?) -> Any?) =
    composable<T> { entry -> content(this, entry, currentComposer, 0) }
