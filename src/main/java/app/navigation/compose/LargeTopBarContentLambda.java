/*
 * Renders the large top bar as a composable body. It captures the dispatch actions, the
 * settings-dialog action, the scroll behavior and the title state, and on each invocation it
 * either skips or calls ConsolidatedLargeTopBar with them. The title is read from the shared
 * MutableState on every pass, so changes to that state show up on the next recomposition.
 */
package app.navigation.compose;

import O.l_2;
import runtime.ComposerImpl;
import runtime.MutableState;

import app.dispatch.DispatchLambda;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import scroll.ScrollBehavior;

import com.zalletor.sga.simsParent.navigation.NavigationKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedLargeTopBarKt;

public final class LargeTopBarContentLambda extends Lambda<Object> implements SuspendFunction2 {
    public final DispatchLambda actions;
    public final SettingsDialogAction onSettingsClick;
    public final ScrollBehavior scrollBehavior;
    public final MutableState title;

    public LargeTopBarContentLambda(DispatchLambda dispatchLambda, SettingsDialogAction settingsDialogAction, ScrollBehavior scrollBehavior, MutableState mutableState) {
        super(2);
        this.actions = dispatchLambda;
        this.onSettingsClick = settingsDialogAction;
        this.scrollBehavior = scrollBehavior;
        this.title = mutableState;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedFlags) {
        ComposerImpl composerImpl;
        l_2 composer = (l_2) composerArg;
        // Skips only when changedFlags masked with 11 equals 2 and the composer reports skipping;
        // for example, flags 2 give 2 and may skip, while flags 3 give 3 and always draw.
        if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String str = NavigationKt.Navigation$lambda$1(this.title);
            DispatchLambda dispatchLambda = this.actions;
            SettingsDialogAction settingsDialogAction = this.onSettingsClick;
            ConsolidatedLargeTopBarKt.ConsolidatedLargeTopBar(str, dispatchLambda, settingsDialogAction, this.scrollBehavior, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
