/*
 * An arity-2 suspend block that sets the captured BackCallback's enabled state to the captured
 * flag and returns S5.x_2.a.
 */
package app.backpress;

import Y5.i_2;

import q6.x_2;

public final class SetEnabledAction extends i_2 implements f6.e_2 {
    public final BackCallback callback;
    public final boolean enabled;

    public SetEnabledAction(BackCallback callback, boolean enabled, W5.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final W5.d_2 create(Object value, W5.d_2 continuation) {
        return new SetEnabledAction(this.callback, this.enabled, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((SetEnabledAction) create((x_2) scope, (W5.d_2) continuation)).invokeSuspend(S5.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.a_2.m0(result);
        // The callback and flag come from construction, so every copy made by create applies the
        // same value.
        this.callback.setEnabled(this.enabled);
        return S5.x_2.a;
    }
}
