// Stand-in for ComposeUiNode.Companion's members (renamed node.NodeOps).
package node;

public final class NodeOps {
    public static final NodeFactory factory = new NodeFactory();
    public static final NodeSetter setPolicy = new NodeSetter(0);
    public static final NodeSetter setLocals = new NodeSetter(1);
    public static final NodeSetter setKeyHash = new KeyHashSetter();
    public static final NodeSetter setModifier = new NodeSetter(3);

    private NodeOps() {
    }
}
