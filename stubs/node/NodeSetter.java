// Stand-in for a ComposeUiNode setter (renamed node.NodeSetter).
package node;

import androidx.compose.ui.node.NodeUpdate;

public class NodeSetter extends NodeUpdate {
    public NodeSetter(int kind) {
        super(kind);
    }
}
