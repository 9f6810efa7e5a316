package app.navigation.compose

import androidx.navigation.NavHostController
import com.zalletor.sga.simsParent.conduct.ConductScreenParams
import com.zalletor.sga.simsParent.conduct.ConductSummaryScreen
import com.zalletor.sga.simsParent.timetable.TimetableScreen
import com.zalletor.sga.simsParent.timetable.TimetableScreenParams

/** Body of a page with route parameters: kind 1 the timetable, any other kind the conduct summary. */
class PageContentLambda(private val kind: Int, private val navController: NavHostController, private val params: Any) : f6.f_2 {
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            1 -> TimetableScreen(navController, params as TimetableScreenParams)
            else -> ConductSummaryScreen(navController, params as ConductScreenParams)
        }
        return S5.x_2.a
    }
}
