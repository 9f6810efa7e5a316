// Stand-in for Compose animation's AnimatedContentScope (renamed foundation.ComposableScope): the
// receiver of a navigation destination's content.
package foundation;

public interface ComposableScope extends androidx.compose.animation.AnimatedContentScope {
}
