package B

import com.zalletor.sga.simsParent.conduct.ConductDetailScreen
import com.zalletor.sga.simsParent.conduct.ConductDetailsScreenParams

/** Page body of the conduct detail route (kind 2) for its decoded route parameters. */
class Y_2(private val kind: Int, private val params: Any) : f6.f_2 {
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        ConductDetailScreen(params as ConductDetailsScreenParams)
        return S5.x_2.a
    }
}
