// Stand-in for Compose foundation's modifiers (background, border, clickable, scroll) and Image.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageVector
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ResourcePainter
import androidx.compose.ui.graphics.BitmapPainter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp

/**
 * The shape argument is ignored in this stub, so the background is never clipped to it, unlike
 * Compose.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(UiElement.Background(color.value))
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(UiElement.Background(brush.colors.firstOrNull()?.value ?: 16L))
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(UiElement.Border(width.value, color.value))
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
    then(UiElement.Border(width.value, brush.colors.firstOrNull()?.value ?: 16L))
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(UiElement.Border(border.width.value, border.color.value))

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(UiElement.Click(enabled, onClickLabel, onClick))
fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
                       onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(UiElement.Click(enabled, onClickLabel, onClick))

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    // This stays Int.MAX_VALUE here, while in Compose it becomes the measured scroll range after
    // layout.
    val maxValue: Int get() = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    suspend fun scrollTo(value: Int) { this.value = value }
    suspend fun animateScrollTo(value: Int) { this.value = value }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(UiElement.Scroll(true))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(UiElement.Scroll(false))

/** Emits one image node. */
fun emitImage(image: Any?, contentDescription: String?, modifier: Modifier) {
    val n = UiNode("image")
    n.image = image
    n.contentDescription = contentDescription
    n.modifier = modifier
    currentComposer.emit(n)
}

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    emitImage(when (painter) { is ResourcePainter -> painter.id; is BitmapPainter -> painter.image; else -> null }, contentDescription, modifier)

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    emitImage(bitmap, contentDescription, modifier)

@Composable
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    emitImage(null, contentDescription ?: imageVector.name, modifier)
