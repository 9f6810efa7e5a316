// Stand-in for Compose's CompositionLocalMap (renamed runtime.LocalValues).
package runtime;

public class LocalValues extends CompositionLocalMap {
}
