// Stand-in for Compose UI's Alignment: plain markers the renderer turns into Android gravity.
package androidx.compose.ui

import android.view.Gravity

interface Alignment {
    val gravity: Int

    interface Horizontal { val gravity: Int }
    interface Vertical { val gravity: Int }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

/**
 * Only the sign of the bias counts here, so -0.5f gives START just like -1f, whereas Compose
 * places content in proportion to the bias.
 */
private fun hGravity(b: Float) = if (b < 0) Gravity.START else if (b > 0) Gravity.END else Gravity.CENTER_HORIZONTAL
private fun vGravity(b: Float) = if (b < 0) Gravity.TOP else if (b > 0) Gravity.BOTTOM else Gravity.CENTER_VERTICAL

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override val gravity: Int get() = hGravity(horizontalBias) or vGravity(verticalBias)

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override val gravity: Int get() = hGravity(bias)
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override val gravity: Int get() = vGravity(bias)
    }
}
