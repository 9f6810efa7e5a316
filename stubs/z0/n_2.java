// Stand-in for ComposeUiNode's constructor (renamed z0.n_2): makes a layout node.
package z0;

import androidx.compose.ui.node.LayoutNodeFactory;

public class n_2 extends LayoutNodeFactory {
}
