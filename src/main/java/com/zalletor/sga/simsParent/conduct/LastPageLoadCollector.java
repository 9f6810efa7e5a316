/*
 * FlowCollector that takes Integer indices and compares each one with the last index of the list
 * held in a Success state. On a match it hands the scope and a new loader effect to y_2.q. Branch
 * 0 builds ConductLoadEffect and any other branch builds ConductLoader; the state lookup is the
 * same in both. Nothing is created when the state holder is null, its value is not a Success, or
 * the list is null.
 */
package com.zalletor.sga.simsParent.conduct;

import O.S0_2;
import O.Y_2;

import kotlin.Unit;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Success;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import q6.y_2;

import v6.e_2;

// Starts loading more conduct items once the emitted index reaches the last loaded item.
public final class LastPageLoadCollector implements FlowCollector {
    /**
     * Read on every emit rather than cached, so the comparison uses the list as it stands when the
     * index arrives.
     */
    public final Y_2 branchState;
    public final e_2 scope;
    public final ConductViewModel viewModel;
    public final ConductScreenParams params;
    /**
     * Chooses the effect built on a match: 0 gives ConductLoadEffect, any other value
     * ConductLoader.
     */
    public final int branch;

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        switch (this.branch) {
            case 0:
                {
                    // The emitted value must be an Integer, or this cast throws.
                    Integer pageNumber = (Integer) value;
                    S0_2 state = this.branchState;
                    IRepositoryResult conductState;
                    if (state != null) {
                        conductState = (IRepositoryResult) state.getValue();
                    } else {
                        conductState = null;
                    }
                    Success success;
                    if (conductState instanceof Success) {
                        success = (Success) conductState;
                    } else {
                        success = null;
                    }
                    List items;
                    if (success != null) {
                        items = (List) success.getValue();
                    } else {
                        items = null;
                    }
                    Integer lastIndex;
                    if (items != null) {
                        // For a Success holding 10 items the last index is 9, so emitting 9 leads
                        // to a load and emitting 8 or 10 does not; an empty list gives -1.
                        int index = items.size() - 1;
                        lastIndex = new Integer(index);
                    } else {
                        lastIndex = null;
                    }
                    // pageNumber and lastIndex go to j.a, and a new effect is built only when it
                    // returns true. Nothing remembers earlier matches, so each repeated emit of
                    // the same last index builds another effect and calls y_2.q again.
                    if (g6.j.a(pageNumber, lastIndex)) {
                        ConductLoadEffect loaderEffect = new ConductLoadEffect(this.viewModel, this.params, null);
                        y_2.q(this.scope, null, 0, loaderEffect, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer pageNumber = (Integer) value;
                    S0_2 state = this.branchState;
                    IRepositoryResult conductState;
                    if (state != null) {
                        conductState = (IRepositoryResult) state.getValue();
                    } else {
                        conductState = null;
                    }
                    Success success;
                    if (conductState instanceof Success) {
                        success = (Success) conductState;
                    } else {
                        success = null;
                    }
                    List items;
                    if (success != null) {
                        items = (List) success.getValue();
                    } else {
                        items = null;
                    }
                    Integer lastIndex;
                    if (items != null) {
                        int index = items.size() - 1;
                        lastIndex = new Integer(index);
                    } else {
                        lastIndex = null;
                    }
                    // Same test as branch 0; only the effect class differs.
                    if (g6.j.a(pageNumber, lastIndex)) {
                        ConductLoader loaderEffect = new ConductLoader(this.viewModel, this.params, null);
                        y_2.q(this.scope, null, 0, loaderEffect, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public LastPageLoadCollector(final Y_2 branchState, final e_2 scope, final ConductViewModel viewModel,
            final ConductScreenParams params, final int branch) {
        this.branch = branch;
        this.branchState = branchState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.params = params;
    }
}
