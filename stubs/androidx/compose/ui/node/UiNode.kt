// Stand-in for Compose UI's LayoutNode: what a composable emits (layout, text, image, ...), turned into
// plain Android views by androidx.compose.ui.platform.ComposeView.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler

class UiNode(@JvmField var kind: String) {
    @JvmField val children = ArrayList<UiNode>()
    @JvmField var modifier: Modifier = Modifier
    /** "column", "row" or "box" for layouts, from the measure policy. */
    @JvmField var layout: String = "box"
    @JvmField var spacing: Float = 0f
    @JvmField var alignment: Any? = null
    @JvmField var text: String? = null
    @JvmField var color: Long = 16L
    @JvmField var background: Long = 16L
    @JvmField var fontSize: Float = Float.NaN
    @JvmField var bold: Boolean = false
    @JvmField var maxLines: Int = Int.MAX_VALUE
    @JvmField var image: Any? = null
    @JvmField var contentDescription: String? = null
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var enabled: Boolean = true
    @JvmField var view: ((android.content.Context) -> android.view.View)? = null
    @JvmField var update: ((android.view.View) -> Unit)? = null

    override fun toString(): String = buildString { dump(this, "") }

    private fun dump(sb: StringBuilder, indent: String) {
        sb.append(indent).append(if (kind == "layout") layout else kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        contentDescription?.let { sb.append(" [").append(it).append(']') }
        if (onClick != null || modifier.clickHandler() != null) sb.append(" (clickable)")
        sb.append('\n')
        for (c in children) c.dump(sb, "$indent  ")
    }
}

/**
 * Stand-in for ComposeUiNode's setters: what Updater.set applies to the current node. Kind 0 sets the
 * measure policy (which layout the node is), 1 the composition locals and 2 the key hash (neither is
 * needed here), 3 the modifier.
 */
open class NodeUpdate(@JvmField val kind: Int) {
    fun applyTo(node: UiNode, value: Any?) {
        when (kind) {
            0 -> (value as? androidx.compose.ui.layout.MeasurePolicy)?.let {
                node.layout = it.layout
                node.spacing = it.spacing
                node.alignment = it.alignment
            }
            3 -> if (value is Modifier) node.modifier = value
        }
    }
}

/** Stand-in for ComposeUiNode's constructor: a new layout node. */
open class LayoutNodeFactory : androidx.compose.runtime.NodeFactory {
    override fun create(): UiNode = UiNode("layout")
}
