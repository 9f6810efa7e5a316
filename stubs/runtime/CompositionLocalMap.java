// Stand-in for Compose's CompositionLocalMap (renamed runtime.CompositionLocalMap): what a node
// records of the composition locals; the stand-in's nodes read the composer's locals instead.
package runtime;

public class CompositionLocalMap implements androidx.compose.runtime.CompositionLocalMap {
}
