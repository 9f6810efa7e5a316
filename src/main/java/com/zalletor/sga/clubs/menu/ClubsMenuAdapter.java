/*
 * Reshapes an incoming menu list into the clubs menu. A member header found among the input goes
 * first. Then each legacy item whose action passes the "Club" check becomes a MenuItem, in
 * case-insensitive title order, carrying a MultiLambda that captures that item and this adapter.
 * Items of any other type are dropped.
 */
package com.zalletor.sga.clubs.menu;

import app.core.MultiLambda;

import kotlin.collections.EmptyList;
import T5.l_2;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.home.LegacyMenuItem;
import com.zalletor.sga.home.MemberHeaderItem;
import com.zalletor.sga.home.MenuItem;

import g6.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import o6.f_2;

public final class ClubsMenuAdapter {
    public static final int $stable = 8;
    private final SGACommon context;

    /**
     * Compares titles after lowercasing them under the fixed UK locale, so "beta" and "Alpha"
     * order as Alpha then beta whatever the device's default locale is.
     */
    public static final class CompareByName implements java.util.Comparator<LegacyMenuItem> {
        public static final int $stable = 0;

        @Override
        public int compare(LegacyMenuItem legacyMenuItem, LegacyMenuItem legacyMenuItem2) {
            Intrinsics.f("o1", legacyMenuItem);
            Intrinsics.f("o2", legacyMenuItem2);
            String title = legacyMenuItem.getTitle();
            Intrinsics.c(title);
            Locale locale = Locale.UK;
            Intrinsics.e("UK", locale);
            String lowerCase = title.toLowerCase(locale);
            Intrinsics.e("toLowerCase(...)", lowerCase);
            String title2 = legacyMenuItem2.getTitle();
            Intrinsics.c(title2);
            Intrinsics.e("UK", locale);
            String lowerCase2 = title2.toLowerCase(locale);
            Intrinsics.e("toLowerCase(...)", lowerCase2);
            return lowerCase.compareTo(lowerCase2);
        }
    }

    public ClubsMenuAdapter(SGACommon context) {
        this.context = context;
    }

    public final List<IMenuItem> adaptClubsMenu(List<? extends IMenuItem> list) {
        Intrinsics.f("inputMenu", list);
        ArrayList<IMenuItem> arrayList = new ArrayList<>();
        List<? extends IMenuItem> list2 = list;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list2) {
            if (obj instanceof MemberHeaderItem) {
                arrayList2.add(obj);
            }
        }
        MemberHeaderItem memberHeaderItem = (MemberHeaderItem) l_2.e0(arrayList2);
        // The header, when present, is added before any club entry so it leads the output list.
        if (memberHeaderItem != null) {
            arrayList.add(memberHeaderItem);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : list2) {
            if (obj2 instanceof LegacyMenuItem) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : arrayList3) {
            // Only legacy items whose action passes the check against "Club" become club entries;
            // the rest are skipped.
            if (f_2.a0(((LegacyMenuItem) obj3).getAction(), "Club", true)) {
                arrayList4.add(obj3);
            }
        }
        // Sorting happens before conversion, so the output order of club entries follows
        // CompareByName.
        Collections.sort(arrayList4, new CompareByName());
        for (LegacyMenuItem legacyMenuItem : (ArrayList<LegacyMenuItem>) arrayList4) {
            // String.valueOf turns a null title into the text "null" instead of throwing.
            String valueOf = String.valueOf(legacyMenuItem.getTitle());
            String detail = legacyMenuItem.getDetail();
            // A missing detail is shown as "£0.00", so every entry has a detail text.
            if (detail == null) {
                detail = "£0.00";
            }
            arrayList.add(new MenuItem(valueOf, "", new MultiLambda(22, legacyMenuItem, this), detail, EmptyList.INSTANCE, 0));
        }
        return arrayList;
    }

    public final SGACommon getContext() {
        return this.context;
    }
}
