// Stand-in for ComposeUiNode (renamed node.ComposeUiNode): Companion is only touched (getClass).
package node;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
