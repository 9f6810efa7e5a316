// Stand-in for Compose animation's AnimatedContentScope: the receiver of navigation destinations
// (nothing is animated here).
package androidx.compose.animation

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope

/** Also the renamed scopes (foundation.ComposableScope, w.g_2) the decompiled destinations cast their receiver to. */
object AnimatedContentScopeInstance : AnimatedContentScope, w.g_2
