/*
 * Picks one image value from a list of Customisation entries named image1, image2 and image3.
 */
package com.zalletor.sga.simsParent.shared;

import com.zalletor.sga.simsParent.models.Customisation;

import g6.j;

import java.util.List;
import java.util.NoSuchElementException;

public final class UtilsKt {
    public static final String getImageId(List<Customisation> customisations) {
        j.f("customisations", customisations);
        Iterable<Customisation> iterable = customisations;
        // Each name is found with its own full pass, and the first match wins, so later duplicates
        // are ignored. If image1, image2 or image3 is absent, NoSuchElementException is thrown,
        // checked in that order, even when an earlier value is non-empty.
        for (Customisation customisation : iterable) {
            if (j.a(customisation.getName(), "image1")) {
                String value = customisation.getValue();
                for (Customisation customisation1 : iterable) {
                    if (j.a(customisation1.getName(), "image2")) {
                        String value1 = customisation1.getValue();
                        for (Customisation customisation2 : iterable) {
                            if (j.a(customisation2.getName(), "image3")) {
                                String value2 = customisation2.getValue();
                                // The first non-empty value wins in the order image1, image2,
                                // image3: for values "", "b" and "c" the result is "b", and three
                                // empty values give "".
                                return value.length() > 0 ? value : value1.length() > 0 ? value1 : value2.length() > 0 ? value2 : "";
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
