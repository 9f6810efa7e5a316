// Stand-in for Compose's ComposerImpl (renamed O.p_2): the composer every composition runs with.
package O;

public class p_2 extends ComposerImpl {
}
