// Stand-in for a ComposeUiNode setter (renamed z0.h_2): applies a measure policy, locals, key hash or
// modifier to the current node.
package z0;

import androidx.compose.ui.node.NodeUpdate;

public class h_2 extends NodeUpdate {
    public h_2(int kind) {
        super(kind);
    }
}
