// Stand-in for Compose UI's ContentScale and MeasurePolicy: markers the renderer reads.
package androidx.compose.ui.layout

class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}

/** Which layout a node is ("column", "row", "box"), its spacing in dp and its alignment. */
open class MeasurePolicy(@JvmField val layout: String, @JvmField val spacing: Float, @JvmField val alignment: Any?)
