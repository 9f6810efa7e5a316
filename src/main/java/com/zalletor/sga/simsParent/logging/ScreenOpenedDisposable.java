package com.zalletor.sga.simsParent.logging;

import O.F_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenOpenedDisposable implements F_2 {
    final LifecycleOwner lifecycleOwner;
    final Logger logger;
    final Screen screen;

    public ScreenOpenedDisposable(LifecycleOwner lifecycleOwner, Logger logger, Screen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.logger = logger;
        this.screen = screen;
    }

    @Override
    public void dispose() {
        LifecycleOwner owner = this.lifecycleOwner;
        // Dispose does nothing when either the owner or its lifecycle is null.
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // The observer passed here comes from a fresh screenViewed call, which itself adds
                // an observer first.
                lifecycle.removeObserver(this.logger.screenViewed(this.screen, this.lifecycleOwner));
            }
        }
    }
}
