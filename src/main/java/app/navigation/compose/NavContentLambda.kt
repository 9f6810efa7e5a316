package app.navigation.compose

import Y1.G_2
import com.zalletor.sga.simsParent.home.MemberDashboardScreen
import com.zalletor.sga.simsParent.home.MemberDashboardScreenParams

/** Body of the member dashboard page (kind 0, the only one) for the decoded route parameters. */
class NavContentLambda(private val kind: Int, private val navController: G_2, private val params: MemberDashboardScreenParams) : f6.f_2 {
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        MemberDashboardScreen(navController, params)
        return S5.x_2.a
    }
}
