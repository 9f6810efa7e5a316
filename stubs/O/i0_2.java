// Stand-in for Compose's CompositionLocalMap (renamed O.i0_2): what a node records of the locals.
package O;

public class i0_2 extends runtime.CompositionLocalMap {
}
