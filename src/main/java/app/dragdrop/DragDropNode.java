/*
 * Routes drag events through a tree of nodes, with each node remembering one target node below it.
 * Start, entered and end calls are passed down to dragTarget. Exited passes the call down and then
 * forgets the target, and q0 also forgets it. dispatchDragMove picks the target under the event
 * position and turns any change of target into entered and exited calls before passing the move
 * down. The calls recurse, so one event walks the whole chain of remembered targets.
 */
package app.dragdrop;

import B.G_2;

import K2.g_2;

import a0.k;

import android.view.DragEvent;

import app.dragdrop.b_2;

import g6.j;
import g6.u_2;

import z0.f_2;
import z0.l_2;
import z0.p0_2;

public final class DragDropNode extends k implements p0_2, l_2 {
    public DragDropNode dragTarget;

    @Override
    public final Object q() {
        return b_2.a;
    }

    public final boolean dispatchDragStart(g_2 event) {
        DragDropNode dragDropNode = this.dragTarget;
        // The result is false whenever no target is held at this level, and otherwise it is
        // whatever the target chain returns.
        return dragDropNode == null ? false : dragDropNode.dispatchDragStart(event);
    }

    public final void dispatchDragEntered(g_2 event) {
        DragDropNode dragDropNode = this.dragTarget;
        if (dragDropNode != null) {
            dragDropNode.dispatchDragEntered(event);
        }
    }

    public final void dispatchDragExited(g_2 event) {
        DragDropNode dragDropNode = this.dragTarget;
        if (dragDropNode != null) {
            dragDropNode.dispatchDragExited(event);
        }
        // Cleared after forwarding so the next move sees no previous target and sends entered
        // again.
        this.dragTarget = null;
    }

    public final void dispatchDragEnd(g_2 event) {
        DragDropNode dragDropNode = this.dragTarget;
        if (dragDropNode != null) {
            dragDropNode.dispatchDragEnd(event);
        }
    }

    @Override
    public final void q0() {
        this.dragTarget = null;
    }

    public final void dispatchDragMove(g_2 event) {
        DragDropNode previous = this.dragTarget;
        DragDropNode target;
        // The previous target is kept when the event position still hits it; otherwise the subtree is searched.
        search: {
            if (previous != null) {
                DragEvent dragEvent = (DragEvent) event.r;
                if (Q6.l_2.c(previous, android.support.v4.media.session.a_2.t(dragEvent.getX(), dragEvent.getY()))) {
                    target = previous;
                    break search;
                }
            }
            p0_2 found;
            // When q.C is unset the subtree is not searched and the target becomes null, so any
            // previous target receives exited.
            if (!this.q.C) {
                found = null;
            } else {
                u_2 result = new u_2();
                // The G_2 visitor gets result, this node and the event. Whatever it leaves in
                // result.q is taken as the new candidate.
                f_2.v(this, new G_2(result, this, event, 10));
                found = (p0_2) result.q;
            }
            target = (DragDropNode) found;
        }
        // A new target with none before gets entered, then move. Losing the target sends exited to
        // the old one. A switch, judged by j.a, enters and moves the new target before the old one
        // exits. The same target only gets the move.
        if (target != null && previous == null) {
            target.dispatchDragEntered(event);
            target.dispatchDragMove(event);
        } else if (target == null && previous != null) {
            previous.dispatchDragExited(event);
        } else if (!j.a(target, previous)) {
            if (target != null) {
                target.dispatchDragEntered(event);
                target.dispatchDragMove(event);
            }
            if (previous != null) {
                previous.dispatchDragExited(event);
            }
        } else if (target != null) {
            target.dispatchDragMove(event);
        }
        // Stored after dispatching, so a miss leaves dragTarget null.
        this.dragTarget = target;
    }
}
