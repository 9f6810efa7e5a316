// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed kotlinintrinsics.ObjectRef): a mutable box
// that lambdas capture.
package kotlinintrinsics;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
