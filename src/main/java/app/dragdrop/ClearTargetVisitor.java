/*
 * Tree visitor that clears dragTarget on each DragDropNode whose q.C is set and continues into it.
 * For nodes where q.C is unset, it skips their whole subtree.
 */
package app.dragdrop;

import g6.k;

import z0.o0_2;

public final class ClearTargetVisitor extends k implements f6.c_2 {
    @Override
    public final Object invoke(Object node) {
        o0_2 action;
        DragDropNode dragDropNode = (DragDropNode) node;
        if (!dragDropNode.q.C) {
            action = o0_2.SkipSubtreeAndContinueTraversal;
        } else {
            dragDropNode.dragTarget = null;
            action = o0_2.ContinueTraversal;
        }
        return action;
    }

    public ClearTargetVisitor(int arity) {
        super(arity);
    }
}
