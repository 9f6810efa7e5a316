/*
 * A one-argument callback whose lambdaId selects one of six unrelated updates. These are:
 * installing a memo-backed composable on a holder, registering report rows on a lazy list,
 * navigating with a back stack entry, clamping and publishing an animated value, advancing a set
 * of timed animations for one frame, and applying a float animation's movement through a consumer.
 * The four captured objects mean something different in each branch, and every branch except the
 * first returns S5.x_2.a. Several branches write into shared g6.q_2 or g6.r holders, so the caller
 * can read a flag or a float afterwards.
 */
package app.compose;

import A0.Z_2;

import D.E_2;
import D.b_2;

import app.reports.ConductTimetableListBuilder;
import app.reports.ReportRowContent;

import O.S0_2;
import O.Y_2;
import O.f0_2;

import android.os.Bundle;

import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.tabnavigation.MainActivity;

import java.util.List;

import x.x0_2;

import x0.V_2;

import z.p0_2;

public final class StateSyncLambda extends g6.k implements f6.c_2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateSyncLambda(Object first, Object second, Object third, Object fourth, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.lambdaId) {
            case 0: {
                O.G_2 effectScope = (O.G_2) param;
                // holder.c is assigned before holder is wrapped in the Z_2 result, so the holder
                // returned already carries the new composable.
                C.g_2 composable = new C.g_2((ComposeMemo) this.second, (V_2) this.third, (b_2) this.fourth, 1);
                E_2 holder = (E_2) this.first;
                holder.c = composable;
                return new Z_2(2, holder);
            }

            case 1: {
                C.j lazyList = (C.j) param;
                g6.j.f("$this$LazyColumn", lazyList);
                List summary = (List) this.first;
                int size = summary.size();
                ConductTimetableListBuilder builder = new ConductTimetableListBuilder(summary, 0);
                ReportRowContent rowContent = new ReportRowContent(summary, (ReportSummaryViewModel) this.second, (MainActivity) this.third,
                        (ReportSummaryScreenParams) this.fourth);
                // The item count comes from summary, and both builder and rowContent are built
                // over that same list, so every index the list hands them lies within it.
                C.j.a(lazyList, size, builder, new W.a_2(778732803, rowContent, true), 4);
                return S5.x_2.a;
            }

            case 2: {
                Y1.k navBackStackEntry = (Y1.k) param;
                g6.j.f("it", navBackStackEntry);
                ((g6.q_2) this.first).q = true;
                // The captured g6.q_2 flag has already been set to true here, before navigation
                // through second.a runs with the destination, the bundle, the entry and T5.u_2.q.
                T5.u_2 arguments = T5.u_2.q;
                Y1.A_2 destination = (Y1.A_2) this.third;
                Bundle bundle = (Bundle) this.fourth;
                ((Y1.r) this.second).a(destination, bundle, navBackStackEntry, arguments);
                return S5.x_2.a;
            }

            case 3: {
                x.i_2 animationState = (x.i_2) param;
                x.b_2 scrollScope = (x.b_2) this.first;
                // x.c_2.o is applied to the animation state and scrollScope.c before the value is
                // read, so value reflects that step.
                x.c_2.o(animationState, scrollScope.c);
                f0_2 currentState = animationState.e;
                Object value = currentState.getValue();
                x.p_2 previousLower = scrollScope.g;
                x.p_2 lowerBounds = scrollScope.i;
                boolean sameLower = g6.j.a(lowerBounds, previousLower);
                x.p_2 upperBounds = scrollScope.j;
                // Clamping only runs when either current bound differs from its stored counterpart
                // (i against g, j against h); otherwise the value is used as read.
                if (!sameLower || !g6.j.a(upperBounds, scrollScope.h)) {
                    x0_2 converter = scrollScope.a;
                    x.p_2 vector = (x.p_2) converter.a.invoke(value);
                    int size = vector.b();
                    boolean modified = false;
                    // Coerce every component that lies outside its bounds
                    for (int i = 0; i < size; i++) {
                        if (vector.a(i) < lowerBounds.a(i) || vector.a(i) > upperBounds.a(i)) {
                            float component = vector.a(i);
                            float lowerBound = lowerBounds.a(i);
                            float upperBound = upperBounds.a(i);
                            // Only components outside their lower and upper bounds reach o4.a_2.h
                            // and are written back; in-range components keep their values.
                            float coerced = o4.a_2.h(component, lowerBound, upperBound);
                            vector.e(i, coerced);
                            modified = true;
                        }
                    }
                    // The vector is converted back only if some component changed, so an in-range
                    // value keeps its original object.
                    if (modified) {
                        value = converter.b.invoke(vector);
                    }
                }
                // A changed value is written to scrollScope.c and the captured x.k, the callback
                // runs, animationState.i becomes false, its d block runs and the captured flag is
                // set; an equal value only runs the callback.
                boolean unchanged = g6.j.a(value, currentState.getValue());
                f6.c_2 callback = (f6.c_2) this.third;
                if (!unchanged) {
                    scrollScope.c.r.setValue(value);
                    ((x.k) this.second).r.setValue(value);
                    if (callback != null) {
                        callback.invoke(scrollScope);
                    }
                    Boolean falseVal = Boolean.FALSE;
                    animationState.i.setValue(falseVal);
                    f6.a_2 block = (f6.a_2) animationState.d;
                    block.b();
                    g6.q_2 flag = (g6.q_2) this.fourth;
                    flag.q = true;
                } else if (callback != null) {
                    callback.invoke(scrollScope);
                }
                return S5.x_2.a;
            }

            case 4: {
                long frameTime = ((Number) param).longValue();
                Y_2 stateProvider = (Y_2) this.first;
                S0_2 override = (S0_2) stateProvider.getValue();
                // A non-null override from the provider replaces the frame time as play time, but
                // the frame time is still what resets the start time below.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                x.H_2 animationController = (x.H_2) this.second;
                long startTime = animationController.c;
                Q.d_2 animations = animationController.a;
                q6.x_2 scope = (q6.x_2) this.fourth;
                int idx = 0;
                g6.r scaleRef = (g6.r) this.third;
                // The start time is reset when it is still Long.MIN_VALUE or when the stored scale
                // no longer equals x.c_2.k of the scope; every animation is then flagged w so it
                // re-bases its own origin on its next step.
                if (startTime == Long.MIN_VALUE || scaleRef.q != x.c_2.k(scope.d())) {
                    animationController.c = frameTime;
                    int last = animations.s;
                    if (last > 0) {
                        Object[] items = animations.q;
                        int resetIdx = 0;
                        do {
                            ((x.E_2) items[resetIdx]).w = true;
                        } while (++resetIdx < last);
                    }
                    scaleRef.q = x.c_2.k(scope.d());
                }
                float scale = scaleRef.q;
                // Scale 0 skips the division below: each animation jumps straight to its target
                // u.c and is flagged to re-base.
                if (scale == 0.0F) {
                    int last = animations.s;
                    if (last > 0) {
                        Object[] items = animations.q;
                        do {
                            x.E_2 timeState = (x.E_2) items[idx];
                            Object targetValue = timeState.u.c;
                            timeState.t.setValue(targetValue);
                            timeState.w = true;
                        } while (++idx < last);
                    }
                } else {
                    // Example: play time 1000, start time 400 and scale 2.0 give (1000 - 400) /
                    // 2.0 = 300, truncated to long.
                    long elapsedInFrames = (long) ((playTime - animationController.c) / scale);
                    int last = animations.s;
                    boolean allComplete;
                    if (last > 0) {
                        Object[] items = animations.q;
                        allComplete = true;
                        int stepIdx = 0;
                        do {
                            x.E_2 timeState = (x.E_2) items[stepIdx];
                            // Animations already finished (v true) are not stepped and count as
                            // complete.
                            if (!timeState.v) {
                                x.H_2 owner = timeState.y;
                                Boolean falseVal = Boolean.FALSE;
                                // Each stepped animation sets its owner's b state to false before
                                // advancing.
                                owner.b.setValue(falseVal);
                                // An animation flagged w takes the current elapsed time as its
                                // origin x, so its own elapsed time starts from 0.
                                if (timeState.w) {
                                    timeState.w = false;
                                    timeState.x = elapsedInFrames;
                                }
                                long elapsed = elapsedInFrames - timeState.x;
                                Object val = timeState.u.b(elapsed);
                                timeState.t.setValue(val);
                                timeState.v = timeState.u.g(elapsed);
                            }
                            if (!timeState.v) {
                                allComplete = false;
                            }
                        } while (++stepIdx < last);
                    } else {
                        allComplete = true;
                    }
                    // d becomes true while any animation is still running, and false when all have
                    // finished or the list is empty.
                    Boolean result = !allComplete;
                    animationController.d.setValue(result);
                }
                return S5.x_2.a;
            }

            default: {
                x.i_2 animationState = (x.i_2) param;
                float currentValue = ((Number) animationState.e.getValue()).floatValue();
                g6.r previous = (g6.r) this.first;
                // diff is how far the animated float moved since the value stored in first; second
                // consumes it and returns the amount it used.
                float diff = currentValue - previous.q;
                p0_2 previousProvider = (p0_2) this.second;
                float prevValue = previousProvider.a(diff);
                // Storing the current value means the next call measures only movement made after
                // this one.
                previous.q = ((Number) animationState.e.getValue()).floatValue();
                // The velocity comes from applying the converter's b function to animationState.f
                // and is published through third.
                float velocity = ((Number) animationState.a.b.invoke(animationState.f)).floatValue();
                ((g6.r) this.third).q = velocity;
                float delta = diff - prevValue;
                float absDelta = Math.abs(delta);
                // Example: diff 10.0 with 9.2 consumed leaves 0.8, which sets animationState.i to
                // false and runs its d block; 9.6 consumed leaves 0.4 and changes nothing.
                if (absDelta > 0.5F) {
                    Boolean falseVal = Boolean.FALSE;
                    animationState.i.setValue(falseVal);
                    f6.a_2 block = (f6.a_2) animationState.d;
                    block.b();
                }
                ((z.p_2) this.fourth).getClass();
                return S5.x_2.a;
            }
        }
    }
}
