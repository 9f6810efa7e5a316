package app.core

import androidx.navigation.NavController
import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.home.MemberDashboardScreenParams
import com.zalletor.sga.simsParent.models.Child

/**
 * Click handler of the member list, given the tapped child and that child's school (as the row's
 * click lambda hands them on). Kind NavigationBarMenus.StudentsSelect (the only one) opens that
 * child's dashboard.
 */
class NavigateAction(val kind: Int, val navController: NavController) : f6.e_2 {
    override fun d(first: Any?, second: Any?): Any? {
        navController.navigate(MemberDashboardScreenParams((second as SchoolInformation).schoolGuid, (first as Child).id))
        return S5.x_2.a
    }
}
