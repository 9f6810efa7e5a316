/*
 * Holds many deferred actions that take no arguments. The constructor records a kind and up to
 * three objects, and b() casts them back for that kind and runs the matching step. Callers must
 * pass objects of the types the chosen kind casts to, or b() throws ClassCastException. Most kinds
 * return S5.x_2.a; kind 1 builds a C.l_2, kind 2 returns a rectangle or null, and kinds 3 and 5
 * return certificate lists.
 */
package app.core;

import android.view.View;

import com.zalletor.sga.directdebits.PaymentInstantBankTransferConfirmationFragment;
import com.zalletor.sga.login.SchoolInformation;
import com.zalletor.sga.simsParent.models.Child;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import A0.F_2;
import A0.b_2;

public final class DeferredAction extends g6.k implements f6.a_2 {
    public final int kind;

    public final Object target;
    public final Object extra;
    public final Object param;

    /**
     * Builds kind 2 only: provider goes into extra and coordinates into param, matching the casts
     * in case 2.
     */
    public DeferredAction(E.f_2 responder, z0.Z_2 coordinates, f6.a_2 provider) {
        super(0);
        this.kind = 2;
        this.target = responder;
        this.param = coordinates;
        extra = (g6.k) provider;
    }

    /**
     * Each kind expects a fixed mix of types in these slots. For example, kind 7 needs an f6.e_2,
     * a Child and a SchoolInformation, in that order.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.param = obj2;
        extra = obj3;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // Undoes two registrations on the same view: the attach-state listener held in
                // param, and the TransportCallbacks listener held in extra, which is removed from
                // the collection reached through A1.a_2.a(view).a.
                View view = (b_2) target;
                view.removeOnAttachStateChangeListener((F_2) param);
                TransportCallbacks listener = (TransportCallbacks) extra;
                A1.a_2.a(view).a.remove(listener);
                return S5.x_2.a;
            }
            case 1: {
                C.j value = (C.j) ((O.D_2) target).getValue();
                C.D_2 owner = (C.D_2) param;
                // The value read from target once is used both for the range and for C.l_2, so the
                // two share one read.
                D.N_2 range = new D.N_2((l6.g_2) ((D.z_2) owner.d.e).getValue(), value);
                return new C.l_2(owner, value, (C.d_2) extra, range);
            }
            case 2: {
                z0.Z_2 coordinates = (z0.Z_2) param;
                g6.k provider = (g6.k) extra;
                E.f_2 responder = (E.f_2) target;
                // If E.f_2.x0 returns null, the action returns null without touching the node.
                g0.d_2 rect = E.f_2.x0(responder, coordinates, (f6.a_2) provider);
                Object result = null;
                if (rect != null) {
                    z.k node = responder.D;
                    // If S0.i_2.a matches node.L against 0L, the action throws with the message
                    // below instead of computing.
                    if (S0.i_2.a(node.L, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000L flips the top bit of each 32-bit half of the
                    // packed long from B0 before it is applied to rect through e.
                    result = rect.e(node.B0(rect, node.L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 3: {
                android.support.v4.media.session.a_2 cleaner = ((I6.g_2) target).b;
                List certificates = (List) param;
                List cleaned = null;
                // Without a cleaner the certificates from param are used as given, and a null
                // result from the cleaner also falls back to them.
                if (cleaner != null) {
                    cleaned = cleaner.A((String) extra, certificates);
                }
                Iterable iterable = (Iterable) (cleaned != null ? cleaned : certificates);
                ArrayList result = new ArrayList<>(T5.n_2.U(iterable, 10));
                // Every element is cast to X509Certificate, so any other Certificate type throws
                // ClassCastException. An empty input yields an empty list.
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    result.add((X509Certificate) certificate);
                }
                return result;
            }
            case 4: {
                M.l0_2 holder = (M.l0_2) target;
                M.m0_2 state;
                Float current;
                // A null holder or null state leaves current null. That counts as different and
                // leads to the update branch, where the same null checks mean nothing is written.
                if (holder != null && (state = holder.getState()) != null) {
                    current = state.a.e();
                } else {
                    current = null;
                }
                g6.r first = (g6.r) param;
                g6.r second = (g6.r) extra;
                // Writes only when the stored value differs. With first.q = 120 and second.q = 20
                // the difference is 100: a stored 100 is left alone, and any other value is
                // replaced with 100.
                float difference = first.q - second.q;
                if (current == null || current.floatValue() != difference) {
                    M.m0_2 holderState = null;
                    if (holder != null) {
                        holderState = holder.getState();
                    }
                    if (holderState != null) {
                        holderState.a.g(first.q - second.q);
                    }
                }
                return S5.x_2.a;
            }
            case 5: {
                android.support.v4.media.session.a_2 cleaner = ((I6.g_2) target).b;
                g6.j.c(cleaner);
                List certificates = ((I6.n_2) param).a();
                // Unlike kind 3 there is no fallback: cleaner.A gets extra.h.d and the
                // certificates from param's a(), and its result is returned as is.
                return cleaner.A(((I6.a_2) extra).h.d, certificates);
            }
            case 6: {
                PaymentInstantBankTransferConfirmationFragment fragment = (PaymentInstantBankTransferConfirmationFragment) target;
                // Progress is hidden in every case, but payment starts only when param.q is null.
                fragment.showProgress(false);
                if (((g6.u_2) param).q == null) {
                    // Only an extra that g6.j.a matches with "Card" goes to payByCard; every other
                    // value goes to makePayment.
                    if (g6.j.a((String) extra, "Card")) {
                        fragment.payByCard();
                    } else {
                        fragment.makePayment();
                    }
                }
                return S5.x_2.a;
            }
            case 7: {
                // Passes the child's id and the school's GUID to the function in target, in that
                // order.
                String id = ((Child) param).getId();
                String schoolGuid = ((SchoolInformation) extra).getSchoolGuid();
                ((f6.e_2) target).d(id, schoolGuid);
                return S5.x_2.a;
            }
            case 8: {
                h0.M_2 shape = ((y.o_2) param).G;
                z0.F_2 scope = (z0.F_2) extra;
                // The outline comes from the shape in param's G field, using scope.q.d(), the
                // scope's layout direction and the scope itself. The result is stored in target.q.
                h0.E_2 outline = shape.b(scope.q.d(), scope.getLayoutDirection(), scope);
                ((g6.u_2) target).q = outline;
                return S5.x_2.a;
            }
            case 9: {
                z.k node = (z.k) target;
                D.j requests = node.H;
                // Resume pending requests from the end of the queue while their bounds are visible
                while (requests.a.n()) {
                    Q.d_2 vector = requests.a;
                    if (vector.m()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    int last = vector.s - 1;
                    // A request with null bounds does not stop the loop; it is removed from the
                    // end and resumed like a visible one.
                    g0.d_2 bounds = (g0.d_2) ((z.h_2) vector.q[last]).a.b();
                    // The first request whose bounds node.z0 rejects stops the loop, so it and
                    // every request queued before it stay pending.
                    if (bounds == null ? false : !node.z0(bounds, node.L)) {
                        break;
                    }
                    ((z.h_2) vector.p(vector.s - 1)).b.resumeWith(S5.x_2.a);
                }
                // K is cleared only once the bounds from y0 pass the same node.z0 check. If y0
                // returns null, the flag stays set.
                if (node.K) {
                    g0.d_2 focusedBounds = node.y0();
                    if (focusedBounds != null && node.z0(focusedBounds, node.L)) {
                        node.K = false;
                    }
                }
                // The offset from z.k.x0 for extra is written into param.e only after the queue
                // has been drained.
                float offset = z.k.x0(node, (z.d_2) extra);
                ((z.H0_2) param).e = offset;
                return S5.x_2.a;
            }
            case 10: {
                z0.I_2 measureDelegate = (z0.I_2) target;
                z0.K layoutDelegate = measureDelegate.N;
                // The W() check near the end depends on this first loop setting every child's x_3
                // to Integer.MAX_VALUE before param's block runs.
                layoutDelegate.j_2 = 0;
                Q.d_2 children = layoutDelegate.a.v();
                int childCount = children.s;
                if (childCount > 0) {
                    Object[] content = children.q;
                    int index = 0;
                    do {
                        z0.I_2 child = ((z0.D_2) content[index]).N.s;
                        g6.j.c(child);
                        // x_3 moves to w_3 and is reset, so a child whose x_3 is not set again
                        // during the block can be found afterwards. State 2 becomes 3 here.
                        child.w_3 = child.x_3;
                        child.x_3 = Integer.MAX_VALUE;
                        if (child.y == 2) {
                            child.y = 3;
                        }
                    } while (++index < childCount);
                }
                z0.K currentDelegate = measureDelegate.N;
                Q.d_2 alignmentChildren = currentDelegate.a.v();
                int alignmentCount = alignmentChildren.s;
                if (alignmentCount > 0) {
                    Object[] content = alignmentChildren.q;
                    int index = 0;
                    do {
                        z0.I_2 child = ((z0.D_2) content[index]).N.s;
                        g6.j.c(child);
                        // G.d is cleared before the block so that the final copy into G.e records
                        // only what the block set.
                        child.G.d = false;
                    } while (++index < alignmentCount);
                }
                z0.N_2 lookahead = measureDelegate.i().Z;
                z0.K otherDelegate = (z0.K) extra;
                if (lookahead != null) {
                    // While the block runs, each child's lookahead copy takes the parent's x flag;
                    // children without a lookahead are skipped.
                    boolean placing = lookahead.x;
                    Q.a_2 nodes = (Q.a_2) otherDelegate.a.n();
                    int nodeCount = nodes.q.s;
                    for (int index = 0; index < nodeCount; index++) {
                        z0.N_2 childLookahead = ((z0.Z_2) ((z0.D_2) nodes.get(index)).M.e).z0();
                        if (childLookahead != null) {
                            childLookahead.x = placing;
                        }
                    }
                }
                ((z0.s_2) param).d0().b();
                // The flags are reset to false afterwards, but only if the lookahead is still
                // present at this point.
                if (measureDelegate.i().Z != null) {
                    Q.a_2 nodes = (Q.a_2) otherDelegate.a.n();
                    int nodeCount = nodes.q.s;
                    for (int index = 0; index < nodeCount; index++) {
                        z0.N_2 childLookahead = ((z0.Z_2) ((z0.D_2) nodes.get(index)).M.e).z0();
                        if (childLookahead != null) {
                            childLookahead.x = false;
                        }
                    }
                }
                z0.D_2 layoutNode = currentDelegate.a;
                Q.d_2 placedChildren = layoutNode.v();
                int placedCount = placedChildren.s;
                if (placedCount > 0) {
                    Object[] content = placedChildren.q;
                    int index = 0;
                    do {
                        z0.I_2 child = ((z0.D_2) content[index]).N.s;
                        g6.j.c(child);
                        int previousOrder = child.w_3;
                        int currentOrder = child.x_3;
                        // W() runs for a child that had another value before but still holds
                        // Integer.MAX_VALUE after the block. A child with w_3 = 3 and x_3 =
                        // Integer.MAX_VALUE is handled; one at Integer.MAX_VALUE both times is
                        // not.
                        if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                            child.W();
                        }
                    } while (++index < placedCount);
                }
                Q.d_2 finalChildren = layoutNode.v();
                int finalCount = finalChildren.s;
                if (finalCount > 0) {
                    Object[] content = finalChildren.q;
                    int index = 0;
                    do {
                        z0.I_2 child = ((z0.D_2) content[index]).N.s;
                        g6.j.c(child);
                        z0.E_2 alignmentLines = child.G;
                        alignmentLines.e = alignmentLines.d;
                    } while (++index < finalCount);
                }
                return S5.x_2.a;
            }
            // Every kind not listed above calls v0 on target with param and extra.
            default: {
                ((z0.Z_2) target).v0((h0.p_2) param, (k0.b_2) extra);
                return S5.x_2.a;
            }
        }
    }
}
