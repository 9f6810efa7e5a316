// Stand-in for Compose foundation's MutableInteractionSource: nothing is pressed or hovered here.
package androidx.compose.foundation.interaction

open class MutableInteractionSource
