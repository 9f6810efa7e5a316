/*
 * Serializable titled list of SectionItems. Both references are fixed at construction, but the
 * list is stored as passed, so the caller's later changes show here.
 */
package com.zalletor.sga;

import java.io.Serializable;
import java.util.List;

public class SectionDisplayGroup implements Serializable {
    private static final long serialVersionUID = 1438689472128545222L;
    private final String title;
    private final List<SectionItem> items;

    public SectionDisplayGroup(String title, List<SectionItem> items) {
        this.title = title;
        this.items = items;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    /**
     * Unchecked cast: no element is checked, so a wrong T fails only when an element is later used
     * as T.
     */
    public <T extends SectionItem> List<T> getClassItems() {
	    return (List<T>) items;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSectionItems() {
        return items.size() > 0;
    }
}
