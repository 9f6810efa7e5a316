// Stand-in for ComposeUiNode's SetCompositeKeyHash (renamed node.KeyHashSetter).
package node;

public class KeyHashSetter extends NodeSetter {
    public KeyHashSetter() {
        super(2);
    }
}
