/*
 * Turns a mixed list of home-screen menu items into the dinners menu. It keeps at most one
 * MemberHeaderItem, chosen by CollectionExtensions.elementOrNull from the headers found, and puts
 * it first. It then keeps the LegacyMenuItem entries whose action matches DinnerPlan or
 * DinnerPlanTransactions, sorts them with CompareByName and rebuilds each one as a MenuItem. Items
 * of any other type are dropped.
 */
package com.zalletor.sga.dinners.menu;

import app.core.MultiLambda;

import kotlincollections.CollectionConstant;
import kotlincollections.CollectionExtensions;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.home.LegacyMenuItem;
import com.zalletor.sga.home.MemberHeaderItem;
import com.zalletor.sga.home.MenuItem;

import kotlinintrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlintext.TextExtensions;

public final class DinnersMenuAdapter {
    public final SGACommon context;

    public DinnersMenuAdapter(SGACommon context) {
        this.context = context;
    }

    /**
     * The input is scanned twice, once for headers and once for legacy items, so the output is
     * always the header followed by the sorted dinner items, whatever the input order; an empty
     * input gives an empty list.
     */
    public final List<IMenuItem> adaptDinnersMenu(List<? extends IMenuItem> menuItems) {
        Intrinsics.f("menuItems", menuItems);

        List<IMenuItem> adaptedItems = new ArrayList<>();
        Iterable allItems = menuItems;

        Collection headerItems = new ArrayList();
        for (Object element : allItems) {
            if (element instanceof MemberHeaderItem) {
                headerItems.add(element);
            }
        }
        MemberHeaderItem memberHeaderItem = (MemberHeaderItem) CollectionExtensions.elementOrNull((List) headerItems);
        if (memberHeaderItem != null) {
            adaptedItems.add(memberHeaderItem);
        }

        Collection legacyItems = new ArrayList();
        for (Object element : allItems) {
            if (element instanceof LegacyMenuItem) {
                legacyItems.add(element);
            }
        }
        Iterable legacyCandidates = (List) legacyItems;

        // Keep only the dinner plan entries
        Collection dinnerItems = new ArrayList();
        for (Object element : legacyCandidates) {
            LegacyMenuItem it = (LegacyMenuItem) element;
            // An item is kept if either match succeeds: an action of DinnerPlan passes the first
            // test and DinnerPlanTransactions passes the second, while any other action falls into
            // the empty branch and is skipped.
            if (!TextExtensions.matches(it.getAction(), "DinnerPlan", true) && !TextExtensions.matches(it.getAction(), "DinnerPlanTransactions", true)) {
                ;
            } else {
                dinnerItems.add(element);
            }
        }
        // The cast holds because dinnerItems was created as an ArrayList, and the sort reorders
        // that same list in place.
        ArrayList<LegacyMenuItem> dinnerMenuItems = (ArrayList<LegacyMenuItem>) dinnerItems;
        Collections.sort(dinnerMenuItems, new CompareByName());

        for (LegacyMenuItem dinnerMenuItem : dinnerMenuItems) {
            // String.valueOf turns a null title into the text null instead of failing.
            String title = String.valueOf(dinnerMenuItem.getTitle());
            MultiLambda action = new MultiLambda(23, dinnerMenuItem, this);
            String detail = dinnerMenuItem.getDetail();
            Intrinsics.c(detail);
            adaptedItems.add(
                    new MenuItem(title, "", action, detail, CollectionConstant.INSTANCE, 0)
            );
        }

        return adaptedItems;
    }

    /**
     * Compares titles after lowercasing both with Locale.UK, so letter case does not decide the
     * order: Banana and apple become banana and apple, and apple sorts first, whereas a raw
     * compareTo would put Banana first because B is 66 and a is 97.
     */
    public static final class CompareByName implements Comparator<LegacyMenuItem> {

        @Override
        public int compare(LegacyMenuItem o1, LegacyMenuItem o2) {
            Intrinsics.f("o1", o1);
            Intrinsics.f("o2", o2);
            String text = o1.getTitle();
            Intrinsics.c(text);
            Locale locale = Locale.UK;
            Intrinsics.e("UK", locale);
            String lowerCase = text.toLowerCase(locale);
            Intrinsics.e("toLowerCase(...)", lowerCase);
            String text2 = o2.getTitle();
            Intrinsics.c(text2);
            Intrinsics.e("UK", locale);
            String lowerCase2 = text2.toLowerCase(locale);
            Intrinsics.e("toLowerCase(...)", lowerCase2);
            return lowerCase.compareTo(lowerCase2);
        }
    }
}
