/*
 * Serializable snapshot pairing a list of basket items with the date it was stored. BasketStore
 * casts the result of DataSecurity.decrypt for the key basket to this type. It then compares
 * dateStored with a cutoff to decide whether to restore the items or delete the file. The
 * constructor keeps the given list and date objects as they are.
 */
package com.zalletor.sga.basket;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public final class BasketFile implements Serializable {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = -39;
    private final Date dateStored;
    private final ArrayList<BasketItem> items;

    public static final class Companion {
        public Companion(e_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        $stable = 8;
    }

    public BasketFile(ArrayList<BasketItem> items, Date dateStored) {
        j.f("items", items);
        j.f("dateStored", dateStored);
        this.items = items;
        this.dateStored = dateStored;
    }

    public final ArrayList<BasketItem> getItems() {
        return this.items;
    }

    public final Date getDateStored() {
        return this.dateStored;
    }
}
