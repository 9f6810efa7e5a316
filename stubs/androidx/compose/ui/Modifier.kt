// Stand-in for Compose UI's Modifier: a list of plain elements (padding, size, background, click,
// scroll, test tag...) that the renderer applies to the Android view of a node.
package androidx.compose.ui

import androidx.compose.runtime.Stable

@Stable
interface Modifier {
    fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(elements() + other.elements())
    fun elements(): List<Element>
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = elements().fold(initial, operation)
    fun any(predicate: (Element) -> Boolean): Boolean = elements().any(predicate)
    fun all(predicate: (Element) -> Boolean): Boolean = elements().all(predicate)

    interface Element : Modifier {
        override fun elements(): List<Element> = listOf(this)
    }

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
        override fun elements(): List<Element> = emptyList()
        override fun toString() = "Modifier"
    }
}

/** A chain of elements; it is also every renamed Modifier type the decompiled Java names. */
open class CombinedModifier(private val list: List<Modifier.Element>) : Modifier, a0.l_2, ui.Modifier, ui.UiModifier {
    override fun elements(): List<Modifier.Element> = list
    override fun toString() = list.toString()
    override fun then(other: Modifier): CombinedModifier = if (other === Modifier) this else CombinedModifier(list + other.elements())

    companion object {
        @JvmStatic fun of(m: Modifier): CombinedModifier = m as? CombinedModifier ?: CombinedModifier(m.elements())
        @JvmStatic fun plus(m: Modifier?, e: Modifier.Element): CombinedModifier = of((m ?: Modifier).then(e))
    }
}

/** The elements the renderer knows. Sizes are in dp. */
sealed class UiElement : Modifier.Element {
    data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : UiElement()
    data class Size(val width: Float?, val height: Float?) : UiElement()
    data class Fill(val width: Float?, val height: Float?) : UiElement()
    data class Weight(val weight: Float) : UiElement()
    data class Background(val color: Long) : UiElement()
    data class Border(val width: Float, val color: Long) : UiElement()
    class Click(val enabled: Boolean, val label: String?, val onClick: () -> Unit) : UiElement()
    data class Scroll(val vertical: Boolean) : UiElement()
    data class Tag(val tag: String) : UiElement()
    data class Description(val text: String) : UiElement()
    data class Alpha(val alpha: Float) : UiElement()
    object Ignored : UiElement()
}

fun Modifier.clickHandler(): (() -> Unit)? =
    elements().lastOrNull { it is UiElement.Click && it.enabled }?.let { (it as UiElement.Click).onClick }

fun Modifier.testTag(tag: String): Modifier = then(UiElement.Tag(tag))
/**
 * This stub ignores zIndex, so draw order stays as laid out; Compose draws children with a higher
 * zIndex above their siblings.
 */
fun Modifier.zIndex(zIndex: Float): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = then(UiElement.Alpha(alpha))
/**
 * The factory runs at once on the receiver here, while Compose defers it until the modifier is
 * materialized within a composition.
 */
fun Modifier.composed(factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier = factory()
