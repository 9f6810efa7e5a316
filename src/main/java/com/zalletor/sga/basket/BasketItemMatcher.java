/*
 * Function object whose behaviour depends on kind, with the two string fields meaning different
 * things in each case. Kind 0, which Basket.remove uses, is a predicate that is true when a
 * BasketItem has both the given identifier and member identifier. Any other kind takes a
 * FragmentManager and gets a fragment from ClubsFragmentSelectorFactory, using the action and
 * f_2.a0 on the title and Manage Bookings. It then hands that fragment to an a_2 built on the
 * manager through e, c and g.
 */
package com.zalletor.sga.basket;

import S5.x_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.zalletor.sga.clubs.menu.ClubsFragmentSelectorFactory;

import f6.c_2;

import g6.j;
import g6.k;

import o6.f_2;

public final class BasketItemMatcher extends k implements c_2 {
    public final int kind;
    public final String identifierOrAction;
    public final String memberIdentifierOrTitle;

    public BasketItemMatcher(String str, String str2, int kind){
        super(1);
        this.kind = kind;
        this.identifierOrAction = str;
        this.memberIdentifierOrTitle = str2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind){
            case 0: {
                BasketItem item = (BasketItem) value;
                j.f("i", item);
                // Both must match, so an item with the right identifier but another member stays
                // in the basket.
                return j.a(item.getIdentifier(), identifierOrAction) && j.a(item.getMemberIdentifier(), memberIdentifierOrTitle);
            }
            default: {
                FragmentManager fragmentManager = (FragmentManager) value;
                j.f("fragmentManager", fragmentManager);
                ClubsFragmentSelectorFactory clubsFragmentSelectorFactory = ClubsFragmentSelectorFactory.INSTANCE;
                String action = identifierOrAction;
                j.e("$action", action);
                Fragment fragment = clubsFragmentSelectorFactory.selectFragment$app_liveRelease(action, f_2.a0(memberIdentifierOrTitle, "Manage Bookings", false));
                a_2 transaction = new a_2(fragmentManager);
                j.c(fragment);
                transaction.e(2131230986, fragment, null);
                transaction.c(null);
                transaction.g(false);
                return x_2.a;
            }
        }
    }
}
