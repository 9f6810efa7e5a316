/*
 * Function object that, given a FragmentManager, shows the fragment chosen for a LegacyMenuItem's
 * action in the R.id.content_holder container. MenuActionFragmentFactory picks the fragment and,
 * for the ordinary variants, the back-stack name. The reporting variant instead gives the fragment
 * an identifier argument and uses a fixed back-stack name. The item and the variant are fixed at
 * construction, so one instance always performs the same navigation.
 */
package com.zalletor.sga.home;

import S5.x_2;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;

import g6.k;

public final class LegacyMenuFragmentLauncher extends k implements f6.c_2 {
    /**
     * Selects the branch in invoke: 0 and 1 run identical steps, and any other value takes the
     * reporting path.
     */
    public final int variant;
    public final LegacyMenuItem $item;

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                FragmentManager fragmentManager = (FragmentManager) o;
                g6.j.f("fragmentManager", fragmentManager);
                a_2 transaction = new a_2(fragmentManager);
                MenuActionFragmentFactory menuActionFragmentFactory = MenuActionFragmentFactory.INSTANCE;
                Fragment fragment = menuActionFragmentFactory.selectFragment$app_liveRelease($item.getAction());
                g6.j.c(fragment);
                transaction.e(R.id.content_holder, fragment, (String) null);
                // The back-stack entry is named by selectBookMark for the same action, so the name
                // matches the fragment being shown.
                transaction.addToBackStack(menuActionFragmentFactory.selectBookMark$app_liveRelease($item.getAction()));
                transaction.g(false);
                return x_2.a;
            }
            case 1: {
                FragmentManager fragmentManager = (FragmentManager) o;
                g6.j.f("fragmentManager", fragmentManager);
                a_2 transaction = new a_2(fragmentManager);
                MenuActionFragmentFactory menuActionFragmentFactory = MenuActionFragmentFactory.INSTANCE;
                Fragment fragment = menuActionFragmentFactory.selectFragment$app_liveRelease($item.getAction());
                g6.j.c(fragment);
                transaction.e(R.id.content_holder, fragment, (String) null);
                transaction.addToBackStack(menuActionFragmentFactory.selectBookMark$app_liveRelease($item.getAction()));
                transaction.g(false);
                return x_2.a;
            }
            default: {
                // Reporting items pass their identifier to the fragment
                FragmentManager fragmentManager = (FragmentManager) o;
                g6.j.f("fragmentManager", fragmentManager);
                MenuActionFragmentFactory menuActionFragmentFactory = MenuActionFragmentFactory.INSTANCE;
                Fragment fragment = menuActionFragmentFactory.selectFragment$app_liveRelease($item.getAction());
                g6.j.c(fragment);
                // The value is stored under the key "identifier". The arguments are attached
                // before the transaction is built, so they are already in place when the fragment
                // is added.
                Bundle bdl = new Bundle();
                bdl.putString("identifier", menuActionFragmentFactory.getIdentifier$app_liveRelease($item.getAction()));
                fragment.setArguments(bdl);
                a_2 transaction = new a_2(fragmentManager);
                transaction.e(R.id.content_holder, fragment, (String) null);
                // Unlike the other variants, every reporting fragment shares the back-stack name
                // "ReportingMenu", whatever its action.
                transaction.addToBackStack("ReportingMenu");
                transaction.g(false);
                return x_2.a;
            }
        }
    }


    /**
     * Arity is 1 because invoke takes exactly one argument, the FragmentManager.
     */
    public LegacyMenuFragmentLauncher(LegacyMenuItem legacyMenuItem, int variant) {
        super(1);
        this.variant = variant;
        this.$item = legacyMenuItem;
    }
}
