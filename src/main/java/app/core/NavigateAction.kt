package app.core

import androidx.navigation.NavController
import com.zalletor.sga.simsParent.home.MemberDashboardScreenParams

/**
 * Click handler of the member list, given the school and student ids of the tapped child. Kind
 * NavigationBarMenus.StudentsSelect (the only one) opens that child's dashboard.
 */
class NavigateAction(val kind: Int, val navController: NavController) : f6.e_2 {
    override fun d(first: Any?, second: Any?): Any? {
        navController.navigate(MemberDashboardScreenParams(first as String?, second as String?))
        return S5.x_2.a
    }
}
