// Stand-in for Material 3's TopAppBarScrollBehavior (renamed scroll.ScrollBehavior).
package scroll;

public interface ScrollBehavior extends M.l0_2 {
}
