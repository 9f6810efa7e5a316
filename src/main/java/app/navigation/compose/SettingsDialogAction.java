/*
 * Opens the settings dialog from a FragmentActivity. It is exposed both as a no-argument Function0
 * and through b(), which just calls invoke.
 */
package app.navigation.compose;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.zalletor.sga.settings.SettingsDialog;

public final class SettingsDialogAction extends Lambda<Object> implements Function0, f6.a_2 {
    public final FragmentActivity activity;

    public SettingsDialogAction(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        FragmentActivity fragmentActivity = this.activity;
        // A null activity shows nothing; otherwise each call creates a new SettingsDialog and
        // shows it under the dialog's tag.
        if (fragmentActivity != null) {
            SettingsDialog settingsDialog = new SettingsDialog();
            settingsDialog.show(fragmentActivity.getSupportFragmentManager(), SettingsDialog.Companion.getTag());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        return invoke();
    }
}
