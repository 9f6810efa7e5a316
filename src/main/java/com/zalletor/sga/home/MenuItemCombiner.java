/*
 * Callback that recomputes a combined menu whenever it is invoked. Apart from a cast, invoke
 * ignores its argument: it takes the values returned by d() on $firstSource and $secondSource,
 * casts both to IRepositoryResult, and hands them with $tag and $extraSource to
 * MenuService.combineMenuItems. The result goes to $resultLiveData.k. Every trigger therefore
 * rebuilds from the current values of both sources, not from the value just delivered.
 */
package com.zalletor.sga.home;

import S5.x_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.G_2;

import com.zalletor.sga.IRepositoryResult;

import g6.k;

import java.util.List;

public final class MenuItemCombiner extends k implements f6.c_2 {
    /**
     * Only changes the type the argument is cast to: 1 expects a List, while 0 and any other value
     * expect an IRepositoryResult. A mismatched argument throws ClassCastException before anything
     * is combined.
     */
    public final int variant;

    public final F_2 $resultLiveData;

    public final MenuService $service;

    public final String $tag;

    public final G_2 $firstSource;
    public final D_2 $extraSource;

    public final G_2 $secondSource;

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                IRepositoryResult repositoryResult = (IRepositoryResult) o;
                // Both sources are read here on every call, so each must hold an IRepositoryResult
                // whichever one triggered. A value of any other type fails the cast that follows.
                Object firstValue = this.$firstSource.d();
                g6.j.c(firstValue);
                IRepositoryResult firstMenuResults = (IRepositoryResult) firstValue;
                Object secondValue = this.$secondSource.d();
                g6.j.c(secondValue);
                IRepositoryResult secondMenuResults = (IRepositoryResult) secondValue;
                this.$resultLiveData.k(this.$service.combineMenuItems(this.$tag, (firstMenuResults), this.$extraSource,  (secondMenuResults)));
                return x_2.a;
            }
            case 1: {
                List list = (List) o;
                Object firstValue = this.$firstSource.d();
                g6.j.c(firstValue);
                IRepositoryResult firstMenuResults = (IRepositoryResult) firstValue;
                Object secondValue = this.$secondSource.d();
                g6.j.c(secondValue);
                IRepositoryResult secondMenuResults = (IRepositoryResult) secondValue;
                this.$resultLiveData.k(this.$service.combineMenuItems(this.$tag, (firstMenuResults), this.$extraSource,  (secondMenuResults)));
                return x_2.a;
            }
            default: {
                IRepositoryResult repositoryResult = (IRepositoryResult) o;
                Object firstValue = this.$firstSource.d();
                g6.j.c(firstValue);
                IRepositoryResult firstMenuResults = (IRepositoryResult) firstValue;
                Object secondValue = this.$secondSource.d();
                g6.j.c(secondValue);
                IRepositoryResult secondMenuResults = (IRepositoryResult) secondValue;
                this.$resultLiveData.k(this.$service.combineMenuItems(this.$tag, (firstMenuResults), this.$extraSource,  (secondMenuResults)));
                return x_2.a;
            }
        }
    }


    /**
     * Parameter order mirrors the combineMenuItems call (tag, first, extra, second). Arity is
     * fixed at 1 because invoke takes one argument.
     */
    public MenuItemCombiner(F_2 $resultLiveData, MenuService menuService, String tag, G_2 $firstSource, D_2 extraSource, G_2 $secondSource, int variant) {
        super(1);
        this.variant = variant;
        this.$resultLiveData = $resultLiveData;
        this.$service = menuService;
        this.$tag = tag;
        this.$firstSource = $firstSource;
        this.$extraSource = extraSource;
        this.$secondSource = $secondSource;
    }
}
