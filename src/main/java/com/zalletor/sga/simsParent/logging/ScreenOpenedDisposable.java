/*
 * Undoes the observer registration made when a screen was opened, holding the owner and the exact
 * observer that Logger.screenViewed returned.
 */
package com.zalletor.sga.simsParent.logging;

import O.F_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenOpenedDisposable implements F_2 {
    final LifecycleOwner lifecycleOwner;
    final Logger logger;
    final Screen screen;
    final LifecycleEventObserver observer;

    public ScreenOpenedDisposable(LifecycleOwner lifecycleOwner, Logger logger, Screen screen, LifecycleEventObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.logger = logger;
        this.screen = screen;
        this.observer = observer;
    }

    /**
     * A null owner or lifecycle makes this do nothing; removal matches the observer instance, so
     * another observer for the same screen stays registered.
     */
    @Override
    public void dispose() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // The observer that screenViewed registered when the screen opened.
                lifecycle.removeObserver(this.observer);
            }
        }
    }
}
