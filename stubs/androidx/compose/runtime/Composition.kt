// Stand-in for Compose's Recomposer and Composition: composes content from its root, recomposes it
// all on the main looper when a state it may have read changes, and hands the node tree to a renderer.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.UiNode

class Composition(private val render: (UiNode) -> Unit) : RecomposeScope {
    private val root = SlotGroup(0, null)
    val composer: Composer = O.p_2()
    private var content: (() -> Unit)? = null
    internal val sideEffects = ArrayList<() -> Unit>()
    private var scheduled = false
    private var composing = false
    private var again = false
    var disposed = false
        private set

    fun setContent(content: () -> Unit) {
        this.content = content
        live.add(this)
        recompose()
    }

    fun recompose() {
        val c = content ?: return
        if (disposed) return
        if (composing) { again = true; return }
        composing = true
        val prev = current
        current = composer
        composer.composition = this
        val rootNode = UiNode("box")
        try {
            composer.beginPass(root, rootNode)
            c()
            composer.endPass()
        } finally {
            current = prev
            composing = false
        }
        val effects = ArrayList(sideEffects)
        sideEffects.clear()
        for (e in effects) e()
        render(rootNode)
        changes.value = changes.value + 1
        if (again) { again = false; invalidate() }
    }

    override fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        Handler(Looper.getMainLooper()).post {
            scheduled = false
            recompose()
        }
    }

    fun dispose() {
        disposed = true
        live.remove(this)
        root.dispose()
    }

    companion object {
        @JvmStatic var current: Composer? = null
            internal set
        private val live = LinkedHashSet<Composition>()

        /** Counts state changes and composition passes, for snapshotFlow. */
        @JvmStatic val changes = kotlinx.coroutines.flow.MutableStateFlow(0L)

        /** A state changed: every live composition may have read it. */
        @JvmStatic fun invalidateAll() {
            changes.value = changes.value + 1
            if (Looper.myLooper() == Looper.getMainLooper()) {
                for (c in ArrayList(live)) c.invalidate()
            } else {
                Handler(Looper.getMainLooper()).post { for (c in ArrayList(live)) c.invalidate() }
            }
        }
    }
}

/** Stand-in for CompositionContext: the stand-in's compositions are independent, so it carries nothing. */
abstract class CompositionContext
