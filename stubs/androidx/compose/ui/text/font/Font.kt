// Stand-in for Compose UI's fonts: a weight and a family name.
package androidx.compose.ui.text.font

/**
 * Accepts any weight, while Compose requires 1 to 1000 and throws otherwise.
 */
data class FontWeight(val weight: Int) {
    companion object {
        val W100 = FontWeight(100); val W200 = FontWeight(200); val W300 = FontWeight(300)
        val W400 = FontWeight(400); val W500 = FontWeight(500); val W600 = FontWeight(600)
        val W700 = FontWeight(700); val W800 = FontWeight(800); val W900 = FontWeight(900)
        val Thin = W100; val Light = W300; val Normal = W400; val Medium = W500
        val SemiBold = W600; val Bold = W700; val ExtraBold = W800; val Black = W900
    }
}

open class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("Default"); val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif"); val Monospace = FontFamily("Monospace")
    }
}
