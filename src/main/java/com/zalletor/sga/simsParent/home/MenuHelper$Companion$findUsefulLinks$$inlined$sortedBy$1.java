/*
 * Compares UsefulLink objects by caption. Both captions are lowercased with Locale.ROOT, so
 * neither case nor the device language plays a part, and the lowercased strings then go to
 * o4.a_2.k.
 */
package com.zalletor.sga.simsParent.home;

import com.zalletor.sga.simsParent.usefullinks.UsefulLink;

import java.util.Comparator;
import java.util.Locale;

public final class MenuHelper$Companion$findUsefulLinks$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String lowerCase = ((UsefulLink) obj).getCaption().toLowerCase(Locale.ROOT);
        g6.j.e("toLowerCase(...)", lowerCase);
        String lowerCase2 = ((UsefulLink) obj2).getCaption().toLowerCase(Locale.ROOT);
        g6.j.e("toLowerCase(...)", lowerCase2);
        return o4.a_2.k(lowerCase, lowerCase2);
    }
}
