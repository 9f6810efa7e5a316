package content

import com.zalletor.sga.simsParent.report.ReportSummaryScreen
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams

/** Page body of the report summary route (kind 3) for its decoded route parameters. */
class ParamsLambda(private val kind: Int, private val params: Any) : f6.f_2 {
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        ReportSummaryScreen(params as ReportSummaryScreenParams)
        return S5.x_2.a
    }
}
