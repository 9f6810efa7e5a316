package app.navigation.compose

import O.Y_2
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import com.zalletor.sga.simsParent.navigation.NavigationKt

/**
 * The top bar's title: the title the current page set, centred (3) until the page sets another
 * alignment (5, start).
 */
class TopBarTitleLambda(private val titleState: Y_2, private val alignState: Y_2) : f6.e_2 {
    override fun d(first: Any?, second: Any?): Any? {
        val align = if (NavigationKt.`Navigation$lambda$4`(alignState) == 3) TextAlign.Center else TextAlign.Start
        Text(NavigationKt.`Navigation$lambda$1`(titleState), textAlign = align)
        return S5.x_2.a
    }
}
