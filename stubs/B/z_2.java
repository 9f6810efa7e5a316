// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed B.z_2): the
// insets listener of a view (applies insets, follows insets animations and attach state).
package B;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;

public abstract class z_2 extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {
    public z_2() {
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }
}
