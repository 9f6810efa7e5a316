/*
 * Renders the standard top bar as a composable body, capturing the navigation icon, the dispatch
 * actions and the settings-dialog action. The kind field picks one of four branches, but every
 * branch runs the same code: it skips when allowed, and otherwise calls ConsolidatedTopBar with
 * the captured values and the fixed arguments 6 and 0. NavHostContentLambda creates one per
 * destination with kinds 0 to 3, so kind only tells instances apart and never changes what is
 * drawn.
 */
package app.navigation.compose;

import O.l_2;
import runtime.ComposerImpl;

import composable.ComposableLambda;

import app.dispatch.DispatchLambda;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedTopBarKt;

public final class TopBarContentLambda extends Lambda<Object> implements SuspendFunction2 {
    /**
     * Any value outside 0 to 2 takes the default branch, which behaves like the others.
     */
    public final int kind;
    public final ComposableLambda navigationIcon;
    public final DispatchLambda actions;
    public final SettingsDialogAction onSettingsClick;

    public TopBarContentLambda(ComposableLambda composableLambda, DispatchLambda dispatchLambda, SettingsDialogAction settingsDialogAction, int kind) {
        super(2);
        this.kind = kind;
        this.navigationIcon = composableLambda;
        this.actions = dispatchLambda;
        this.onSettingsClick = settingsDialogAction;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedFlags) {
        ComposerImpl composerImpl;
        l_2 composer = (l_2) composerArg;
        switch (this.kind) {
            case 0:
                // The body is skipped only if changedFlags masked with 11 equals 2 and the
                // composer reports isSkipping; flags of 2 or 6 both give 2 and may skip, while
                // flags of 1 give 1 and always draw. The cast to ComposerImpl happens only after
                // the mask matches.
                if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SettingsDialogAction settingsDialogAction = this.onSettingsClick;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.navigationIcon, this.actions, settingsDialogAction, composer, 6, 0);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SettingsDialogAction settingsDialogAction2 = this.onSettingsClick;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.navigationIcon, this.actions, settingsDialogAction2, composer, 6, 0);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SettingsDialogAction settingsDialogAction3 = this.onSettingsClick;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.navigationIcon, this.actions, settingsDialogAction3, composer, 6, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SettingsDialogAction settingsDialogAction4 = this.onSettingsClick;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.navigationIcon, this.actions, settingsDialogAction4, composer, 6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
