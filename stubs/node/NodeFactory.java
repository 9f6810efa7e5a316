// Stand-in for ComposeUiNode's Constructor (renamed node.NodeFactory): makes a layout node.
package node;

public class NodeFactory extends NodeConstructor {
}
