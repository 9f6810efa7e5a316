/*
 * Routes toggle changes to static handlers on RegisterActivity. A single class serves two toggles,
 * told apart by the number given at construction.
 */
package com.zalletor.sga.register;

import android.widget.CompoundButton;

public final class RegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int $switch_field;
    public final RegisterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A value of 0 goes to the privacy handler; any other value, not only 1, goes to the terms
        // handler.
        switch ($switch_field) {
            case 0:
                RegisterActivity.onPrivacyToggleChanged(this.activity, button, isChecked);
                break;
            default:
                RegisterActivity.onTermsToggleChanged(this.activity, button, isChecked);
                break;
        }
    }

    public RegisterCheckedListener(RegisterActivity activity, int switch_field) {
        this.$switch_field = switch_field;
        this.activity = activity;
    }
}
