// Stand-in for Compose UI's text styles: the size, weight and color the renderer gives a TextView.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Holds only six of Compose's style fields, so letter spacing, font style, shadow and the rest
 * cannot be set.
 */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
) {
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color.value != 16L) other.color else color,
        if (!other.fontSize.value.isNaN()) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontFamily ?: fontFamily,
        if (!other.lineHeight.value.isNaN()) other.lineHeight else lineHeight, other.textAlign ?: textAlign)

    companion object { val Default = TextStyle() }
}
