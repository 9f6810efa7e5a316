// Stand-in for Material 3 composables (Text, Card, MaterialTheme, Icon, buttons, Scaffold, bars):
// each emits plain nodes that ComposeView renders as TextViews, layouts and clickable views.
package androidx.compose.material3

import androidx.compose.foundation.emitImage
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageVector
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.ResourcePainter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Emits one text node. */
fun emitText(text: String, modifier: Modifier, color: Long, fontSize: Float, weight: Int, maxLines: Int) {
    val n = UiNode("text")
    n.text = text
    n.modifier = modifier
    n.color = color
    n.fontSize = fontSize
    // Any weight of 600 or more draws bold and lighter weights draw normal, unlike Compose, which
    // keeps each weight.
    n.bold = weight >= 600
    n.maxLines = maxLines
    currentComposer.emit(n)
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = TextStyle.Default
) {
    val s = style.merge(TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight, textAlign))
    // Only colour, size and weight of the merged style reach the node, and of the other arguments
    // only maxLines; textAlign, fontFamily, overflow, softWrap and the rest are dropped here,
    // unlike Compose.
    emitText(text, modifier, s.color.value, s.fontSize.value, s.fontWeight?.weight ?: 400, maxLines)
}

data class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xFF625B71),
    val onSecondary: Color = Color.White,
    val background: Color = Color(0xFFFFFBFE),
    val onBackground: Color = Color(0xFF1C1B1F),
    val surface: Color = Color(0xFFFFFBFE),
    val onSurface: Color = Color(0xFF1C1B1F),
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val error: Color = Color(0xFFB3261E),
    val onError: Color = Color.White,
)

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4), onPrimary: Color = Color.White, secondary: Color = Color(0xFF625B71),
    onSecondary: Color = Color.White, background: Color = Color(0xFFFFFBFE), onBackground: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFFFFFBFE), onSurface: Color = Color(0xFF1C1B1F),
): ColorScheme = ColorScheme(primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface)

data class Typography(
    val titleLarge: TextStyle = TextStyle(fontSize = TextUnit(22f)),
    val titleMedium: TextStyle = TextStyle(fontSize = TextUnit(16f), fontWeight = FontWeight.Medium),
    val titleSmall: TextStyle = TextStyle(fontSize = TextUnit(14f), fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = TextUnit(16f)),
    val bodyMedium: TextStyle = TextStyle(fontSize = TextUnit(14f)),
    val bodySmall: TextStyle = TextStyle(fontSize = TextUnit(12f)),
    val labelLarge: TextStyle = TextStyle(fontSize = TextUnit(14f), fontWeight = FontWeight.Medium),
    val labelMedium: TextStyle = TextStyle(fontSize = TextUnit(12f), fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = TextUnit(11f), fontWeight = FontWeight.Medium),
    val headlineSmall: TextStyle = TextStyle(fontSize = TextUnit(24f)),
)

class Shapes

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = currentTheme.first
    val typography: Typography
        @Composable get() = currentTheme.second
    val shapes: Shapes
        /**
         * This always gives a new Shapes, ignoring the shapes passed to MaterialTheme, unlike
         * Compose.
         */
        @Composable get() = Shapes()
}

private var currentTheme: Pair<ColorScheme, Typography> = ColorScheme() to Typography()

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = Shapes(),
                  typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    val prev = currentTheme
    currentTheme = colorScheme to typography
    // The theme sits in a top-level variable only while content runs, not in a composition local
    // as in Compose.
    try { content() } finally { currentTheme = prev }
}

data class CardColors(val containerColor: Color, val contentColor: Color)
class CardElevation(val elevation: Dp)

object CardDefaults {
    val shape: Shape @Composable get() = androidx.compose.foundation.shape.RoundedCornerShape(Dp(12f))
    @Composable
    fun cardColors(containerColor: Color = Color(0xFFF3EDF7), contentColor: Color = Color.Unspecified,
                   disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified): CardColors =
        CardColors(containerColor, contentColor)
    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)): CardElevation = CardElevation(defaultElevation)
}

@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
         elevation: CardElevation = CardDefaults.cardElevation(), border: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    androidx.compose.foundation.layout.Column(modifier.then(UiElement.Background(colors.containerColor.value)), content = content)

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = CardDefaults.shape,
         colors: CardColors = CardDefaults.cardColors(), content: @Composable ColumnScope.() -> Unit) =
    androidx.compose.foundation.layout.Column(
        modifier.then(UiElement.Background(colors.containerColor.value)).then(UiElement.Click(enabled, null, onClick)), content = content)

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = androidx.compose.ui.graphics.RectangleShape, color: Color = Color.Unspecified,
            content: @Composable () -> Unit) =
    layoutNode("box", modifier.then(UiElement.Background(color.value)), Dp(0f), null) { content() }

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitImage(null, contentDescription ?: imageVector.name, modifier)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitImage((painter as? ResourcePainter)?.id, contentDescription, modifier)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    layoutNode("box", modifier.then(UiElement.Click(enabled, null, onClick)), Dp(0f), Alignment.Center) { content() }

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    androidx.compose.foundation.layout.Row(modifier.then(UiElement.Click(enabled, null, onClick)), content = content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    androidx.compose.foundation.layout.Row(modifier.then(UiElement.Click(enabled, null, onClick)), content = content)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    val n = UiNode("view")
    n.modifier = modifier
    n.contentDescription = "Loading"
    n.view = { ctx -> android.widget.ProgressBar(ctx) }
    currentComposer.emit(n)
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.LightGray) {
    val n = UiNode("spacer")
    n.modifier = modifier.then(UiElement.Fill(1f, null)).then(UiElement.Size(null, thickness.value)).then(UiElement.Background(color.value))
    currentComposer.emit(n)
}

@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
             containerColor: Color = Color.Unspecified, content: @Composable (PaddingValues) -> Unit) =
    androidx.compose.foundation.layout.Column(modifier.then(UiElement.Fill(1f, 1f)).then(UiElement.Background(containerColor.value))) {
        topBar()
        androidx.compose.foundation.layout.Column(Modifier.then(UiElement.Weight(1f)).then(UiElement.Fill(1f, null))) {
            // Compose measures the bars and passes their size as padding; here the bars are laid
            // out above and below a weighted column instead.
            content(B.I_2(0f))
        }
        bottomBar()
    }

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
              actions: @Composable RowScope.() -> Unit = {}) =
    androidx.compose.foundation.layout.Row(modifier.then(UiElement.Fill(1f, null)), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        androidx.compose.foundation.layout.Box(Modifier.then(UiElement.Weight(1f))) { title() }
        actions()
    }

@Composable
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: @Composable RowScope.() -> Unit) =
    androidx.compose.foundation.layout.Row(modifier.then(UiElement.Fill(1f, null)).then(UiElement.Background(containerColor.value)), content = content)

@Composable
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (@Composable () -> Unit)? = null) =
    androidx.compose.foundation.layout.Column(modifier.then(UiElement.Weight(1f)).then(UiElement.Click(enabled, null, onClick)),
        horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        // selected is ignored here, so a selected item looks like the others.
        label?.invoke()
    }
