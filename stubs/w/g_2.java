// Stand-in for Compose animation's AnimatedContentScope (renamed w.g_2): the receiver of a
// navigation destination's content.
package w;

public interface g_2 extends foundation.ComposableScope {
}
