// Stand-in for ComposeUiNode.Companion's members (renamed node.NodeSetters).
package node;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter(1);
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = new KeyHashSetter();
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private NodeSetters() {
    }
}
