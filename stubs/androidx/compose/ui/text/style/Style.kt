// Stand-in for Compose UI's text alignment and overflow: markers.
package androidx.compose.ui.text.style

class TextAlign private constructor(val name: String) {
    companion object {
        val Left = TextAlign("Left"); val Right = TextAlign("Right"); val Center = TextAlign("Center")
        val Justify = TextAlign("Justify"); val Start = TextAlign("Start"); val End = TextAlign("End")
    }
}

class TextOverflow private constructor(val name: String) {
    companion object { val Clip = TextOverflow("Clip"); val Ellipsis = TextOverflow("Ellipsis"); val Visible = TextOverflow("Visible") }
}
