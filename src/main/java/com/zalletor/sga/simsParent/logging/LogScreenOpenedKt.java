/*
 * Ties screen-view logging to a composition: the effect block registers a lifecycle observer
 * through Logger.screenViewed and returns a ScreenOpenedDisposable that later removes that same
 * observer.
 */
package com.zalletor.sga.simsParent.logging;

import O.d_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

import updates.ScreenOpenedUpdate;

public final class LogScreenOpenedKt {
    public static final void LogScreenOpened(Logger logger, LifecycleOwner localLifecycleOwner, Screen screen, l_2 $composer, int $changed) {
        p_2 composer = (p_2) $composer;
        composer.U(222758419);
        // Registration happens only when the block runs, and the observer it returns goes into the
        // disposable so removal targets that exact instance.
        d_2.c(composer.k(AndroidCompositionLocals_androidKt.b), (kotlin.jvm.functions.Function1<Object, DisposableEffectResult>) scope -> new ScreenOpenedDisposable(localLifecycleOwner, logger, screen, logger.screenViewed(screen, localLifecycleOwner)), composer);
        n0_2 $this$endRestartGroup = composer.s();
        // When s() returns null no ScreenOpenedUpdate is stored; otherwise it keeps the same
        // logger, owner, screen and $changed with the constant 9.
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.d = new ScreenOpenedUpdate(logger, localLifecycleOwner, screen, $changed, 9);
        }
    }
}
