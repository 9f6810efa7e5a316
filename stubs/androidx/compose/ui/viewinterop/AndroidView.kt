// Stand-in for Compose UI's AndroidView: the factory's view is placed in the tree as it is.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val n = UiNode("view")
    n.modifier = modifier
    var made: T? = null
    n.view = { ctx -> factory(ctx).also { made = it; (it.parent as? android.view.ViewGroup)?.removeView(it) } }
    @Suppress("UNCHECKED_CAST")
    n.update = { v -> update(v as T) }
    currentComposer.emit(n)
}
