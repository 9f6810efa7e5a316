// Stand-in for androidx.activity.compose's setContent: shows the content in a ComposeView that
// becomes (or already is) the activity's content view.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/** The compiled form of setContent's content (composer, changed), as the decompiled Java passes it. */
fun ComponentActivity.setContent(parent: CompositionContext?, content: (androidx.compose.runtime.Composer, Int) -> Any?) {
    val body: () -> Unit = { content(androidx.compose.runtime.currentComposer, 0) }
    setContent(parent, body)
}

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        view.setContent(content)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
