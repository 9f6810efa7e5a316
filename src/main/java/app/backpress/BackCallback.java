/*
 * Keeps one k instance per back gesture and drives it from the back callbacks. A started gesture
 * calls d() on any old instance and builds a new one with true. Progress events go to its c
 * through p. Cancel calls d() and clears b. A completed press reuses or rebuilds an instance built
 * with false, then calls g(null, false). Each new instance gets the scope and whatever handler
 * handlerFlow holds at that moment.
 */
package app.backpress;

import K2.k;

import O.Y_2;

import c.b_2;
import c.s_2;

public final class BackCallback extends s_2 {
    public k controller;
    public final v6.e_2 scope;
    public final Y_2 handlerFlow;

    public BackCallback(boolean enabled, v6.e_2 scope, Y_2 handlerFlow) {
        super(enabled);
        this.scope = scope;
        this.handlerFlow = handlerFlow;
    }

    @Override
    public final void handleOnBackPressed() {
        k controller = this.controller;
        // An instance whose b flag is false is finished with d() and dropped, so the null check
        // below builds a fresh one. An instance with b set is kept and receives the final g call.
        if (controller != null && !controller.b) {
            controller.d();
            this.controller = null;
        }
        if (this.controller == null) {
            // The flow is read at creation time, so the newest handler is used rather than one
            // captured in the constructor.
            f6.e_2 handler = (f6.e_2) this.handlerFlow.getValue();
            v6.e_2 scope = this.scope;
            this.controller = new k(scope, false, handler);
        }
        k current = this.controller;
        if (current != null) {
            ((s6.b_2) current.c).g(null, false);
            current.b = false;
        }
    }

    @Override
    public final void handleOnBackStarted(b_2 backEvent) {
        super.handleOnBackStarted(backEvent);
        k controller = this.controller;
        if (controller != null) {
            controller.d();
        }
        f6.e_2 handler = (f6.e_2) this.handlerFlow.getValue();
        v6.e_2 scope = this.scope;
        this.controller = new k(scope, true, handler);
    }

    @Override
    public final void handleOnBackProgressed(b_2 backEvent) {
        super.handleOnBackProgressed(backEvent);
        k controller = this.controller;
        if (controller != null) {
            ((s6.b_2) controller.c).p(backEvent);
        }
    }

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        k controller = this.controller;
        if (controller != null) {
            controller.d();
            controller.b = false;
        }
    }
}
