/*
 * A Kotlin one-argument function object that recombines two sources each time it is invoked. It
 * reads firstSource and secondSource through their d method, requires both values to be non-null,
 * merges them with SchoolDetailsViewModel.combineItems, passes the merged IRepositoryResult to the
 * result object's k method, and returns Unit. The mode field picks a switch branch, and both
 * branches run the same steps.
 */
package com.zalletor.sga.schooldetails;

import kotlin.Unit;

import androidx.lifecycle.F_2;
import androidx.lifecycle.G_2;

import com.zalletor.sga.IRepositoryResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineResultsFunction extends Lambda implements Function1 {
    public final int mode;
    public final F_2 result;
    public final SchoolDetailsViewModel model;
    public final G_2 firstSource;
    public final G_2 secondSource;
    public CombineResultsFunction(F_2 result, SchoolDetailsViewModel model, G_2 firstSource, G_2 secondSource, int mode) {
        // Arity 1 matches Function1.
        super(1);
        this.mode = mode;
        this.result = result;
        this.model = model;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
    @Override
    public final Object invoke(Object value) {
        switch(this.mode) {
            case 0: {
                IRepositoryResult changed = (IRepositoryResult) value;
                Object first = this.firstSource.d();
                // checkNotNull throws a NullPointerException if either source's d returns null, so
                // no combined value is passed on until both sources hold one.
                Intrinsics.checkNotNull(first);
                Object second = this.secondSource.d();
                Intrinsics.checkNotNull(second);
                IRepositoryResult combineSchoolAndMapResult = this.model.combineItems((IRepositoryResult) first, (IRepositoryResult) second);
                this.result.k(combineSchoolAndMapResult);
                return Unit.INSTANCE;
            }
            default: {
                IRepositoryResult changed = (IRepositoryResult) value;
                Object first = this.firstSource.d();
                Intrinsics.checkNotNull(first);
                Object second = this.secondSource.d();
                Intrinsics.checkNotNull(second);
                IRepositoryResult combineSchoolAndMapResult = this.model.combineItems((IRepositoryResult) first, (IRepositoryResult) second);
                this.result.k(combineSchoolAndMapResult);
                return Unit.INSTANCE;
            }
        }
    }
}
