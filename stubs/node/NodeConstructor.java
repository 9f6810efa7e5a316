// Stand-in for ComposeUiNode's Constructor (renamed node.NodeConstructor): makes a layout node.
package node;

import androidx.compose.ui.node.LayoutNodeFactory;

public class NodeConstructor extends LayoutNodeFactory {
}
