// Stand-in for Compose foundation's layouts (Column, Row, Box, Spacer), arrangements and layout
// modifiers: each layout emits one node that the renderer turns into a LinearLayout or FrameLayout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiElement
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal { val spacing: Dp get() = Dp(0f) }
    interface Vertical { val spacing: Dp get() = Dp(0f) }
    interface HorizontalOrVertical : Horizontal, Vertical { override val spacing: Dp get() = Dp(0f) }

    private class Named(val name: String) : HorizontalOrVertical { override fun toString() = name }
    data class SpacedAligned(override val spacing: Dp) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space)
}

interface ColumnScope {
    /**
     * fill is ignored in this stub, unlike Compose, where fill = false lets the child take less
     * than its weighted share.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(UiElement.Weight(weight))
    /**
     * The align modifiers in these scopes return the modifier unchanged here, unlike Compose,
     * which moves the child within its parent.
     */
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(UiElement.Weight(weight))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = then(UiElement.Fill(1f, 1f))
}

/** Also the renamed B.t_2 the decompiled column contents cast their receiver to. */
object ColumnScopeInstance : ColumnScope, B.t_2
internal object RowScopeInstance : RowScope
internal object BoxScopeInstance : BoxScope

/** Emits one layout node and composes content inside it. */
fun <T> layoutNode(layout: String, modifier: Modifier, spacing: Dp, alignment: Any?, content: () -> T): T =
    group { c ->
        val n = UiNode("layout")
        n.layout = layout
        n.modifier = modifier
        n.spacing = spacing.value
        n.alignment = alignment
        c.inNode(n, content)
    }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = layoutNode("column", modifier, verticalArrangement.spacing, horizontalAlignment) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) = layoutNode("row", modifier, horizontalArrangement.spacing, verticalAlignment) { RowScopeInstance.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) = layoutNode("box", modifier, Dp(0f), contentAlignment) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = layoutNode("box", modifier, Dp(0f), null) {}

@Composable
fun Spacer(modifier: Modifier) {
    val n = UiNode("spacer")
    n.modifier = modifier
    currentComposer.emit(n)
}

// ---- padding ----
interface PaddingValues {
    val start: Dp
    val top: Dp
    val end: Dp
    val bottom: Dp
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
}

private data class PaddingValuesImpl(override val start: Dp, override val top: Dp, override val end: Dp, override val bottom: Dp) : PaddingValues

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues = PaddingValuesImpl(start, top, end, bottom)

fun Modifier.padding(all: Dp): Modifier = then(UiElement.Padding(all.value, all.value, all.value, all.value))
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(UiElement.Padding(horizontal.value, vertical.value, horizontal.value, vertical.value))
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(UiElement.Padding(start.value, top.value, end.value, bottom.value))
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    then(UiElement.Padding(paddingValues.start.value, paddingValues.top.value, paddingValues.end.value, paddingValues.bottom.value))

// ---- size ----
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(UiElement.Fill(fraction, null))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(UiElement.Fill(null, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(UiElement.Fill(fraction, fraction))
fun Modifier.width(width: Dp): Modifier = then(UiElement.Size(width.value, null))
fun Modifier.height(height: Dp): Modifier = then(UiElement.Size(null, height.value))
fun Modifier.size(size: Dp): Modifier = then(UiElement.Size(size.value, size.value))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(UiElement.Size(width.value, height.value))
/**
 * The required variants act like size here, unlike Compose, where they override the incoming
 * constraints.
 */
fun Modifier.requiredSize(size: Dp): Modifier = size(size)
fun Modifier.requiredSize(width: Dp, height: Dp): Modifier = size(width, height)
fun Modifier.requiredHeight(height: Dp): Modifier = height(height)
fun Modifier.requiredWidth(width: Dp): Modifier = width(width)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
fun Modifier.wrapContentHeight(): Modifier = this
fun Modifier.wrapContentWidth(): Modifier = this
/**
 * offset and the system-bar paddings change nothing in this stub, unlike Compose, which shifts the
 * content or pads it by the bar insets.
 */
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
