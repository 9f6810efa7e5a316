// Stand-in for Compose UI's graphics (Color, Brush, Shape): a color is its ARGB value as a long
// (16L is Unspecified, as in the decompiled Java); brushes and shapes are what the renderer can draw.
package androidx.compose.ui.graphics

class Color(color: Long) {
    /**
     * Holds plain ARGB bits here, unlike Compose, whose Color packs a color space into a ULong.
     */
    val value: Long = color
    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(0x" + java.lang.Long.toHexString(value) + ")"

    val alpha: Float get() = ((value shr 24) and 0xff) / 255f
    val red: Float get() = ((value shr 16) and 0xff) / 255f
    val green: Float get() = ((value shr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    fun toArgb(): Int = value.toInt()

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        // Unspecified is the long 16 in this stub, which isSpecified tests; Compose uses an
        // unspecified color space instead.
        val Unspecified = Color(16L)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(((alpha * 255 + .5f).toLong() shl 24) or ((red * 255 + .5f).toLong() shl 16) or
        ((green * 255 + .5f).toLong() shl 8) or (blue * 255 + .5f).toLong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xff): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = value.toInt()
val Color.isSpecified: Boolean get() = value != 16L

abstract class Brush {
    abstract val colors: List<Color>
    companion object {
        // The start and end arguments are ignored and only the colors are kept, while Compose
        // builds a positioned gradient.
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = Gradient(colors)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = Gradient(colors)
        fun linearGradient(colors: List<Color>): Brush = Gradient(colors)
    }
}

private class Gradient(override val colors: List<Color>) : Brush()

class SolidColor(val value: Color) : Brush() {
    override val colors: List<Color> get() = listOf(value)
}

interface Shape

object RectangleShape : Shape

class GraphicsLayerScope {
    var alpha: Float = 1f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var rotationZ: Float = 0f
    var shadowElevation: Float = 0f
    var clip: Boolean = false
    var shape: Shape = RectangleShape
}

/**
 * Only alpha is kept from the block; scale, translation, rotation, elevation, clip and shape are
 * dropped, unlike Compose, which applies them all.
 */
fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.UiElement.Alpha(GraphicsLayerScope().apply(block).alpha))

fun androidx.compose.ui.Modifier.graphicsLayer(alpha: Float = 1f, clip: Boolean = false, shape: Shape = RectangleShape): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.UiElement.Alpha(alpha))

class ImageBitmap(val bitmap: android.graphics.Bitmap)
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

/** A vector icon: its name stands in for its path data. */
open class ImageVector(val name: String)

abstract class Painter
class ResourcePainter(val id: Int) : Painter()
class BitmapPainter(val image: ImageBitmap) : Painter()
class VectorPainter(val image: ImageVector) : Painter()

enum class FilterQuality { None, Low, Medium, High }

class ColorFilter(val color: Color) {
    companion object { fun tint(color: Color): ColorFilter = ColorFilter(color) }
}
