/*
 * ViewModel for settings. It keeps the help-link LiveData that SettingsRepository returns at
 * construction, and it hands itself to LoadHelpLinkEffect when a reload is requested.
 */
package com.zalletor.sga.settings;

import effects.LoadHelpLinkEffect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import q6.y_2;

public final class SettingsViewModel extends ViewModel {
    public static final int $stable = 8;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        // The LiveData is captured once here; a null repository leaves helpLink null for the
        // object's whole life, so getHelpLink may return null.
        this.helpLink = settingsRepository != null ? settingsRepository.getHelpLink() : null;
    }

    public final SettingsRepository settingsRepository;
    private final LiveData<Object> helpLink;

    // Fetches the help link in the view model's coroutine scope.
    public final void getDynamicHelpLink() {
        y_2.q(
                ViewModelKt.getViewModelScope((ViewModel) this),
                null,
                0,
                new LoadHelpLinkEffect(this, null), 3);
    }

    public final LiveData<Object> getHelpLink() {
        return this.helpLink;
    }
}
