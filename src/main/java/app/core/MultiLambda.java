/*
 * Turns one object into many small one-argument callbacks. Each instance captures a case number,
 * an owner and a payload, and invoke switches on that number, casts owner, payload and the call
 * argument to the types that branch expects, and acts on the owner. The branches fall into a few
 * groups: registering or unregistering listeners (often returning a d0_2 handle built from the
 * same objects), removing entries from lock-guarded collections, settling shutdown or future state
 * from a failure, building fragment transactions for menu items, and placing or listing UI
 * elements. The fields are final, so all changes land on the owner or argument objects. A mismatch
 * between case number and object types shows up only at invoke time, as a ClassCastException at
 * the first cast.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.View;

import com.google.android.gms.internal.measurement.E1_2;
import com.zalletor.sga.clubs.menu.ClubsMenuAdapter;
import com.zalletor.sga.clubs.menu.ClubsOverviewFragment;
import com.zalletor.sga.clubs.transactions.ClubTransactionsFragment;
import com.zalletor.sga.dinners.menu.DinnersMenuAdapter;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsFragment;
import com.zalletor.sga.home.IBrandingMenuItem;
import com.zalletor.sga.home.LegacyHomeFragment;
import com.zalletor.sga.home.LegacyMenuItem;
import com.zalletor.sga.home.MenuActionFragmentFactory;
import com.zalletor.sga.home.MenuRepository;
import com.zalletor.sga.home.PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import A0.a0_2;
import A0.d0_2;
import A0.f0_2;
import A0.g0_2;
import A0.k0_2;
import A0.l0_2;
import A0.m0_2;
import A0.o_2;
import A0.y1_2;
import A0.z1_2;
import S5.x_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * One-argument function shared by several lambdas; caseIndex selects which body runs.
 */
public final class MultiLambda extends g6.k implements f6.c_2 {
    /**
     * Picks the branch in invoke; 0 to 28 each have their own branch, and any other value reaches
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Meaning depends on caseIndex; no type is checked here, only at the casts inside invoke.
     */
    public final Object owner;
    /**
     * Second captured object, cast per branch; only case 15 accepts null for it, and it then skips
     * the callback.
     */
    public final Object payload;

    /**
     * Fixes caseIndex at 11, so invoke fills a list scope with one item per element of list, using
     * the context for item content.
     */
    public MultiLambda(Context context, List list) {
        super(1);
        this.caseIndex = 11;
        this.payload = list;
        this.owner = context;
    }

    public MultiLambda(int caseIndex, Object owner, Object payload) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Handles case 14 and holds holder.b's lock for the whole update. If payload is null, holder.d
     * is set to null whatever the argument is. Otherwise the payload is stored, and a
     * non-cancellation argument is first handed to Q6.l_2.d with it; a CancellationException
     * argument is dropped.
     */
    private final Object completeShutdown(Object value) {
        Throwable cause = (Throwable) value;
        O.u0_2 holder = (O.u0_2) this.owner;
        Object lock = holder.b;
        Throwable closeCause = (Throwable) this.payload;
        // Doing both writes under one lock means code that takes the same lock sees d and the
        // ShutDown state change together, never one without the other.
        synchronized (lock) {
            if (closeCause != null) {
                if (cause != null) {
                    // Cancellation counts as a normal end here, so it is not combined with the
                    // stored cause.
                    if (cause instanceof CancellationException) {
                        cause = null;
                    }
                    if (cause != null) {
                        Q6.l_2.d(closeCause, cause);
                    }
                }
            } else {
                closeCause = null;
            }
            // d is written before the state change, so anything reacting to ShutDown under this
            // lock already finds the final cause.
            holder.d = closeCause;
            t6.V_2 stateFlow = holder.r_2;
            O.o0_2 shutDown = O.o0_2.ShutDown;
            stateFlow.getClass();
            stateFlow.h(null, shutDown);
        }
        return x_2.a;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            // Registers on the application context, not the given one, then returns a d0_2 holding
            // the original context and the very callbacks instance registered; case 1 does the
            // same with tag 1 and g0_2.
            case 0:
                Context applicationContext = ((Context) this.owner).getApplicationContext();
                f0_2 callbacks = (f0_2) this.payload;
                applicationContext.registerComponentCallbacks(callbacks);
                return new d0_2(0, (Context) this.owner, callbacks);
            case 1:
                Context applicationContext2 = ((Context) this.owner).getApplicationContext();
                g0_2 callbacks2 = (g0_2) this.payload;
                applicationContext2.registerComponentCallbacks(callbacks2);
                return new d0_2(1, (Context) this.owner, callbacks2);
            case 2:
                // Removal happens under k0_2.u, the lock the owner's list w is guarded with here,
                // so it cannot interleave with other code that holds that lock.
                synchronized (((k0_2) this.owner).u) {
                    ((k0_2) this.owner).w.remove((l0_2) this.payload);
                }
                return x_2.a;
            case 3:
                ((Choreographer) ((m0_2) this.owner).r).removeFrameCallback((l0_2) this.payload);
                return x_2.a;
            // Does nothing once wrapper.s is true. On the first call (t null) the content is only
            // stored in u and the wrapper starts observing the lifecycle. Later calls pass the
            // content to r.j right away, but only when the lifecycle state compares at or above
            // CREATED.
            case 4:
                o_2 ownerHolder = (o_2) value;
                z1_2 wrapper = (z1_2) this.owner;
                if (!wrapper.s) {
                    Lifecycle lifecycle = ownerHolder.a.getLifecycle();
                    W.a_2 content = (W.a_2) this.payload;
                    wrapper.u = content;
                    if (wrapper.t == null) {
                        wrapper.t = lifecycle;
                        lifecycle.addObserver(wrapper);
                    } else if (((androidx.lifecycle.y_2) lifecycle).d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        y1_2 setContent = new y1_2(wrapper, content, 1);
                        W.a_2 wrappedContent = new W.a_2(-2000640158, setContent, true);
                        wrapper.r.j(wrappedContent);
                    }
                }
                return x_2.a;
            // Reference-counted setup: only the call that finds s at 0 installs listener t on the
            // view. Every call increments s and returns d0_2(2, holder, view). For example, three
            // calls do the setup once and leave s at 3.
            case 5:
                B.W_2 insetsHolder = (B.W_2) this.owner;
                int attachCount = insetsHolder.s;
                View view = (View) this.payload;
                if (attachCount == 0) {
                    WeakHashMap viewMap = s1.U_2.a;
                    B.z_2 listener = insetsHolder.t;
                    s1.J.u(view, listener);
                    // If the view is already attached, insets are requested right away; the
                    // attach-state listener added next is there for attach changes.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    s1.U_2.l(view, listener);
                }
                insetsHolder.s++;
                return new d0_2(2, insetsHolder, view);
            case 6:
                D.M_2 tracker = (D.M_2) this.owner;
                Collection items = tracker.c;
                Object item = this.payload;
                // The item is removed before the d0_2(3, ...) handle is returned, and the handle
                // carries the same tracker and item.
                items.remove(item);
                return new d0_2(3, tracker, item);
            case 7:
                // The owner sees the cause first, then the channel is given the cause through
                // g(cause, false), and only then are leftover elements drained.
                Throwable cause = (Throwable) value;
                ((a0_2) this.owner).invoke(cause);
                com.google.firebase.messaging.t_2 channelHolder = (com.google.firebase.messaging.t_2) this.payload;
                ((s6.b_2) channelHolder.s).g(cause, false);
                x_2 unit;
                x_2 handled;
                // Drain the remaining elements, passing each to the undelivered-element handler
                do {
                    // An s6.h_2 result counts as no element, so the loop stops at the first null
                    // or h_2 result, and each real element is passed along with the same cause.
                    Object element = ((s6.b_2) channelHolder.s).o();
                    if (element instanceof s6.h_2) {
                        element = null;
                    }
                    unit = x_2.a;
                    if (element == null) {
                        handled = null;
                    } else {
                        E1.o_2.q.d(element, cause);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            // Picks a typeface by family. A null family or an L0.b_2 gets j(null, ...), an L0.m_2
            // gets j("sans-serif", ...), and any other family type leaves fontResult null and
            // throws. For example, a null family with weight w and style s yields j(null, w, s).
            case 8:
                L0.e_2 resolver = (L0.e_2) this.owner;
                // The getClass calls discard their result; they throw NullPointerException if
                // resolver.d or resolver.e is null.
                resolver.d.getClass();
                L0.r request = (L0.r) this.payload;
                resolver.e.getClass();
                L0.q_2 family = request.a;
                boolean isDefault = family == null ? true : family instanceof L0.b_2;
                int style = request.c;
                L0.k weight = request.b;
                L0.s_2 fontResult = null;
                // The labelled block lets an unsupported family skip creating fontResult while
                // sharing one null check below.
                loadFont: {
                    Typeface typeface;
                    if (isDefault) {
                        typeface = I3.y_2.j(null, weight, style);
                    } else {
                        if (!(family instanceof L0.m_2)) {
                            break loadFont;
                        }
                        ((L0.m_2) family).getClass();
                        typeface = I3.y_2.j("sans-serif", weight, style);
                    }
                    // Every font this branch returns is built with true as its second argument.
                    fontResult = new L0.s_2(typeface, true);
                }
                if (fontResult == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return fontResult;
            case 9:
                L0.s_2 loadedFont = (L0.s_2) value;
                I3.z_2 lock = (I3.z_2) ((E1_2) this.owner).r;
                synchronized (lock) {
                    // Chooses under the owner's lock whether the result is passed to s.b together
                    // with the request, or whether only the request goes to s.c.
                    if (loadedFont.r) {
                        ((I1.p_2) ((E1_2) this.owner).s).b((L0.r) this.payload, loadedFont);
                    } else {
                        ((I1.p_2) ((E1_2) this.owner).s).c((L0.r) this.payload);
                    }
                }
                return x_2.a;
            case 10:
                B.V_2 insets = (B.V_2) value;
                ((M.J) this.owner).a.setValue(new B.v_2((B.V_2) this.payload, insets));
                return x_2.a;
            case 11:
                C.j listScope = (C.j) value;
                List list = (List) this.payload;
                int size = list.size();
                N5.a_2 itemContent = new N5.a_2(list, 0, (Context) this.owner);
                // Item count comes from list.size() at call time, no key builder is passed (null),
                // and 6 is passed as the last argument.
                C.j.a(listScope, size, null, new W.a_2(1075563064, itemContent, true), 6);
                return x_2.a;
            case 12:
                // After the removal, an empty t resets v to 0. With two entries, only the second
                // removal triggers the reset.
                synchronized (((O.g_2) this.owner).r) {
                    ((O.g_2) this.owner).t.remove((O.f_2) this.payload);
                    if (((O.g_2) this.owner).t.isEmpty()) {
                        ((O.g_2) this.owner).v.set(0);
                    }
                }
                break;
            case 13:
                D4.s_2 registry = (D4.s_2) this.owner;
                synchronized (registry.b) {
                    ((ArrayList) registry.c).remove((q6.g_2) this.payload);
                }
                break;
            case 14:
                completeShutdown(value);
                break;
            // owner.x always runs; the callback is optional and sees the same argument afterwards.
            case 15:
                ((O.t_2) this.owner).x(value);
                u.A_2 callback = (u.A_2) this.payload;
                if (callback != null) {
                    callback.a(value);
                }
                return x_2.a;
            case 16:
                // The argument is the receiver of h and the payload is its parameter, so the order
                // of the two is fixed.
                a0.l_2 combined = ((a0.l_2) value).h((a0.l_2) this.payload);
                ((z0.D_2) this.owner).Z(combined);
                return x_2.a;
            case 17:
                // Always resets builder fields g and h to 0. If the owner is not a Y1.D_2, nothing
                // else changes.
                Y1.K navOptions = (Y1.K) value;
                Y1.I_2 builder = navOptions.a;
                builder.g = 0;
                builder.h = 0;
                Y1.A_2 destination = (Y1.A_2) this.owner;
                if (destination instanceof Y1.D_2) {
                    int y = Y1.A_2.y;
                    // Walks the sequence from o4.b_2.u, re-reading the controller's current entry
                    // on each step. If g6.j.a accepts a pair, the loop exits and d, e and f stay
                    // as they were. If the sequence runs out, d is taken from the controller's
                    // graph, e becomes false and f becomes true.
                    Iterator iterator = o4.b_2.u(destination).iterator();
                    Y1.A_2 parent;
                    Y1.A_2 current;
                    do {
                        boolean hasNext = iterator.hasNext();
                        Y1.r controller = (Y1.G_2) this.payload;
                        if (!hasNext) {
                            int i = Y1.D_2.D;
                            Y1.D_2 graph = controller.h();
                            navOptions.d = ((Y1.A_2) n6.h_2.H(n6.h_2.G(Y1.b_2.y, graph))).v;
                            navOptions.e = false;
                            navOptions.f = true;
                            break;
                        }
                        parent = (Y1.A_2) iterator.next();
                        Y1.k entry = (Y1.k) controller.g.r();
                        if (entry != null) {
                            current = entry.r;
                        } else {
                            current = null;
                        }
                    } while (!g6.j.a(parent, current != null ? current.r : null));
                }
                return x_2.a;
            case 18:
                Y1.r navController = (Y1.G_2) this.owner;
                navController.getClass();
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.payload;
                // A repeat call with the same owner changes nothing, so observer s is never added
                // twice. On a change, s is removed from the old lifecycle before it is added to
                // the new one. A new Z1.u_2(0) is returned either way.
                if (!lifecycleOwner.equals(navController.o)) {
                    LifecycleOwner previousOwner = navController.o;
                    Y1.m_2 observer = navController.s;
                    if (previousOwner != null) {
                        Lifecycle previousLifecycle = previousOwner.getLifecycle();
                        if (previousLifecycle != null) {
                            previousLifecycle.removeObserver(observer);
                        }
                    }
                    navController.o = lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(observer);
                }
                return new Z1.u_2(0);
            case 19:
                return new d0_2(5, (O.S0_2) this.owner, (Z1.i_2) this.payload);
            case 20:
                x0.L_2 placementScope = (x0.L_2) value;
                float zIndex = ((a0.r) this.payload).D;
                x0.M_2 placeable = (x0.M_2) this.owner;
                placementScope.getClass();
                // The position is built from (0, 0) and then combined with placeable.u_3. L0_2.a
                // runs with the placeable before Q places it with the payload's D as z index.
                long position = D3.d_2.e(0, 0);
                x0.L_2.a(placementScope, placeable);
                placeable.Q(S0.g_2.c(position, placeable.u_3), zIndex, null);
                return x_2.a;
            case 21:
                // In every branch d becomes true. Fields a, b and c are cleared only when b is
                // non-null and the future call on r returns true. If b is null, only d changes.
                Throwable failure = (Throwable) value;
                X0.i_2 completer = (X0.i_2) this.owner;
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        completer.d = true;
                        X0.k future = completer.b;
                        if (future != null && future.r.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        X0.k future = completer.b;
                        if (future != null && future.r.k(failure)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // A null argument means normal completion. The job's state is read and, if it
                    // is still an S_2, this throws; otherwise the outcome is passed on.
                    Object jobState = ((q6.B_2) this.payload).M();
                    if (jobState instanceof q6.S_2) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (jobState instanceof q6.o_2) {
                        // sneakyThrow never returns; the throw keyword only tells the compiler
                        // that this path ends here.
                        throw sneakyThrow(((q6.o_2) jobState).a);
                    }
                    Object jobResult = q6.y_2.w(jobState);
                    completer.d = true;
                    X0.k future = completer.b;
                    if (future != null && future.r.j(jobResult)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return x_2.a;
            case 22:
                // When o6.f_2.a0 accepts the action against "ClubOverview", the overview fragment
                // gets subMenu and a title from the adapter's context. Otherwise the transactions
                // fragment gets identifier and clubId from the factory.
                FragmentManager fragmentManager = (FragmentManager) value;
                Bundle bundle = new Bundle();
                LegacyMenuItem legacyMenuItem = (LegacyMenuItem) this.owner;
                Fragment fragment;
                if (o6.f_2.a0(legacyMenuItem.getAction(), "ClubOverview", true)) {
                    fragment = new ClubsOverviewFragment();
                    bundle.putString("subMenu", legacyMenuItem.getAction());
                    Context context = ((ClubsMenuAdapter) this.payload).getContext();
                    g6.j.c(context);
                    bundle.putString("pageTitle", context.getString(2131820697));
                } else {
                    fragment = new ClubTransactionsFragment();
                    MenuActionFragmentFactory factory = MenuActionFragmentFactory.INSTANCE;
                    bundle.putString("identifier", factory.getIdentifier$app_liveRelease(legacyMenuItem.getAction()));
                    bundle.putString("clubId", factory.getClubId$app_liveRelease(legacyMenuItem.getAction()));
                }
                // Arguments are attached before the fragment goes into the transaction, and both
                // branches share the same container id and the "ClubOverview" tag.
                fragment.setArguments(bundle);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.e(2131230986, fragment, null);
                transaction.c("ClubOverview");
                transaction.g(false);
                return x_2.a;
            case 23:
                FragmentManager fragmentManager2 = (FragmentManager) value;
                Bundle bundle2 = new Bundle();
                LegacyMenuItem legacyMenuItem2 = (LegacyMenuItem) this.owner;
                Fragment fragment2;
                // The match works the other way round from case 22: the named action selects the
                // transactions fragment with memberId and dinnerPlanId, and anything else gets
                // LegacyHomeFragment with subMenu and a title.
                if (o6.f_2.a0(legacyMenuItem2.getAction(), "DinnerPlanTransactions", true)) {
                    fragment2 = new DinnerPlanTransactionsFragment();
                    MenuActionFragmentFactory factory = MenuActionFragmentFactory.INSTANCE;
                    String memberId = factory.getIdentifier$app_liveRelease(legacyMenuItem2.getAction());
                    String dinnerPlanId = factory.getDinnerPlanId$app_liveRelease(legacyMenuItem2.getAction());
                    bundle2.putString("memberId", memberId);
                    bundle2.putString("dinnerPlanId", dinnerPlanId);
                } else {
                    fragment2 = new LegacyHomeFragment();
                    bundle2.putString("subMenu", legacyMenuItem2.getAction());
                    Context context = ((DinnersMenuAdapter) this.payload).context;
                    g6.j.c(context);
                    bundle2.putString("pageTitle", context.getString(2131820780));
                }
                fragment2.setArguments(bundle2);
                androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(fragmentManager2);
                transaction2.e(2131230986, fragment2, null);
                transaction2.c("DinnerPlanOverview");
                transaction2.g(false);
                return x_2.a;
            case 24:
                FragmentManager fragmentManager3 = (FragmentManager) value;
                IBrandingMenuItem iBrandingMenuItem = (IBrandingMenuItem) this.owner;
                // Boxing the id and passing it to String.valueOf gives "null" when the owner is
                // null. For example, id 42 gives "42".
                String schoolId = String.valueOf(iBrandingMenuItem != null ? Long.valueOf(iBrandingMenuItem.getSchoolId()) : null);
                MenuActionFragmentFactory menuFactory = MenuActionFragmentFactory.INSTANCE;
                LegacyMenuItem legacyMenuItem4 = (LegacyMenuItem) this.payload;
                Fragment fragment3 = menuFactory.selectFragment$app_liveRelease(legacyMenuItem4.getAction());
                g6.j.c(fragment3);
                // The fragment from selectFragment must already have an arguments bundle; schoolID
                // is added to that bundle, not to a new one.
                BaseBundle arguments = fragment3.getArguments();
                g6.j.c(arguments);
                arguments.putString("schoolID", schoolId);
                androidx.fragment.app.a_2 transaction3 = new androidx.fragment.app.a_2(fragmentManager3);
                transaction3.e(2131230986, fragment3, null);
                transaction3.c(menuFactory.selectBookMark$app_liveRelease(legacyMenuItem4.getAction()));
                transaction3.g(false);
                return x_2.a;
            case 25:
                FragmentManager fragmentManager4 = (FragmentManager) value;
                new PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask((MenuRepository) this.owner,
                        (String) this.payload, fragmentManager4).execute(new Void[0]);
                return x_2.a;
            case 26:
                C.j listScope2 = (C.j) value;
                List pupils = (List) this.owner;
                int size2 = pupils.size();
                I5.b_2 itemKey = new I5.b_2(pupils, 3);
                N5.a_2 itemContent2 = new N5.a_2(pupils, 1, (Y1.r) this.payload);
                // Unlike case 11, this passes an I5.b_2 built over the same list as the key
                // builder, the nav controller goes into the item content, and the last argument is
                // 4.
                C.j.a(listScope2, size2, itemKey, new W.a_2(-885089913, itemContent2, true), 4);
                return x_2.a;
            case 27:
                x0.L_2 placementScope2 = (x0.L_2) value;
                // Cases 27 and 28 differ only in where the layer block comes from: field D of
                // h0.n_2, or field T of h0.N_2.
                f6.c_2 layerBlock = ((h0.n_2) this.payload).D;
                x0.L_2.h(placementScope2, (x0.M_2) this.owner, layerBlock);
                return x_2.a;
            case 28:
                x0.L_2 placementScope3 = (x0.L_2) value;
                Object layerBlock2 = ((h0.N_2) this.payload).T;
                x0.L_2.h(placementScope3, (x0.M_2) this.owner, layerBlock2);
                return x_2.a;
            default:
                // Reached for caseIndex 29 and any value outside 0 to 28; it removes the payload
                // from the owner's s.
                r6.c_2 handlerDispatcher = (r6.c_2) this.owner;
                handlerDispatcher.s.removeCallbacks((q6.l0_2) this.payload);
                return x_2.a;
        }
        // Only cases 12, 13 and 14 break out of the switch and return here.
        return x_2.a;
    }

    // Rethrows a throwable without having to declare it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
