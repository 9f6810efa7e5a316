/*
 * Keeps the in-memory list of basket items for one SGACommon and answers questions about it:
 * totals, formatted totals, schools and instalment order. add, both remove methods and clear each
 * end by passing an Intent named BasketItemAdded, BasketItemRemoved or BasketCleared to
 * c_2.a(sgaInstance).c, and BasketStore registers a DataReceiver for exactly these names. The
 * constructor, clear and replaceWith all assign a new ArrayList, so basketItems is always an
 * ArrayList.
 */
package com.zalletor.sga.basket;

import app.core.ComparatorAdapter;

import T5.l_2;
import T5.m_2;
import T5.q_2;
import T5.r;

import W1.c_2;

import android.content.Intent;

import com.zalletor.sga.SGACommon;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;

import l6.f_2;
import l6.g_2;

public final class Basket  implements Serializable {
    private static final long serialVersionUID = 5751878494310941128L;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private List<BasketItem> basketItems;
    private SGACommon sgaInstance;
    private boolean showCypadMessage;

    public static final class Companion {
        public Companion(e_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public Basket(SGACommon sgaInstance) {
        j.f("sgaInstance", sgaInstance);
        this.sgaInstance = sgaInstance;
        this.basketItems = new ArrayList();
    }

    public static int compareByDateCreated(BasketItem first, BasketItem second) {
        return getAll$lambda$0(first, second);
    }

    private static final int getAll$lambda$0(BasketItem first, BasketItem second) {
        return first.getDateCreated().compareTo(second.getDateCreated());
    }

    /**
     * A null item is ignored. Calling remove first means an item that is already present, or one
     * with the same identifier and member identifier, is replaced rather than listed twice, and
     * BasketItemRemoved is sent before BasketItemAdded.
     */
    public final void add(BasketItem item) {
        if (item != null) {
            remove(item);
            List<BasketItem> list = this.basketItems;
            j.c(list);
            list.add(item);
            c_2.a(this.sgaInstance).c(new Intent("BasketItemAdded"));
        }
    }

    public final void remove(BasketItem item) {
        j.f("item", item);
        List<BasketItem> list = this.basketItems;
        j.c(list);
        // BasketItem does not override equals, so this only finds the very same object; an
        // equal-looking copy falls through to the identifier-based removal.
        if (list.remove(item)) {
            c_2.a(this.sgaInstance).c(new Intent("BasketItemRemoved"));
        } else {
            remove(item.getIdentifier(), item.getMemberIdentifier());
        }
    }

    /**
     * Removes every item whose identifier and memberIdentifier both match, and sends
     * BasketItemRemoved even when nothing matched.
     */
    public final void remove(String instalmentIdentifier, String memberIdentifier) {
        j.f("instalmentIdentifier", instalmentIdentifier);
        j.f("memberIdentifier", memberIdentifier);
        List<BasketItem> list = this.basketItems;
        j.c(list);
        BasketItemMatcher predicate = new BasketItemMatcher(instalmentIdentifier, memberIdentifier, 0);
        // basketItems is always an ArrayList, which implements RandomAccess, so the in-place loop
        // below is the branch that runs.
        if (!(list instanceof RandomAccess)) {
            r.X(list, predicate);
        } else {
            // Move every item that does not match to the front, then cut off the tail
            int writeIndex = 0;
            // Example: items [A, B, C] with only B matching. readIndex 0 keeps A and writeIndex
            // becomes 1, readIndex 1 skips B, and readIndex 2 copies C into slot 1, leaving [A, C,
            // C] with writeIndex 2.
            f_2 indices = new g_2(0, m_2.Q(list), 1).iterator();
            while (indices.s) {
                int readIndex = indices.a();
                BasketItem element = list.get(readIndex);
                if ((Boolean) predicate.invoke(element)) {
                    continue;
                }
                if (writeIndex != readIndex) {
                    list.set(writeIndex, element);
                }
                writeIndex++;
            }
            // Slots from writeIndex onward hold stale copies; in the example only index 2 goes,
            // giving [A, C]. Removing from the end backwards means no remaining element has to
            // shift.
            if (writeIndex < list.size()) {
                int lastIndex = m_2.Q(list);
                if (writeIndex <= lastIndex) {
                    while (true) {
                        list.remove(lastIndex);
                        if (lastIndex == writeIndex) {
                            break;
                        }
                        lastIndex--;
                    }
                }
            }
        }
        c_2.a(this.sgaInstance).c(new Intent("BasketItemRemoved"));
    }

    /**
     * Returns a new ArrayList of the items sorted with ComparatorAdapter(7); changes to it do not
     * touch basketItems.
     */
    public final ArrayList<BasketItem> getAll() {
        List<BasketItem> list = this.basketItems;
        j.c(list);
        ArrayList sorted = l_2.w0(list);
        q_2.V(sorted, new ComparatorAdapter(7));
        return new ArrayList<>(sorted);
    }

    public final BasketItem getFirst() {
        List<BasketItem> list = this.basketItems;
        j.c(list);
        // Throws IndexOutOfBoundsException on an empty basket, so check hasItems first.
        return list.get(0);
    }

    /**
     * BigDecimal addition does no rounding, and an empty basket gives 0. Example: 12.50 and 3.25
     * give 15.75.
     */
    public final BigDecimal getTotal() {
        BigDecimal bigDecimal = new BigDecimal(0);
        List<BasketItem> list = this.basketItems;
        j.c(list);
        for (BasketItem basketItem : list) {
            bigDecimal = bigDecimal.add(basketItem.getAmount());
            j.e("add(...)", bigDecimal);
        }
        return bigDecimal;
    }

    public final String getTotalFormatted() {
        // Locale.UK gives pound sterling formatting, so 15.75 becomes £15.75.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.UK);
        String strFormat = currencyInstance.format(getTotal());
        j.e("format(...)", strFormat);
        return strFormat;
    }

    public final boolean hasItems() {
        List<BasketItem> list = this.basketItems;
        j.c(list);
        return list.size() > 0;
    }

    public final void clear() {
        // Sends one BasketCleared rather than a BasketItemRemoved for each item.
        this.basketItems = new ArrayList();
        c_2.a(this.sgaInstance).c(new Intent("BasketCleared"));
    }

    public final boolean basketContainsItemForSchool(long schoolId) {
        for (BasketItem basketItem : getAll()) {
            if (basketItem.getSchoolId() == schoolId) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPreviousInstalmentFor(long paymentRequestId, String memberIdentifier, int instalmentNumber) {
        j.f("memberIdentifier", memberIdentifier);
        List<BasketItem> list = this.basketItems;
        j.c(list);
        for (BasketItem basketItem : list) {
            if (basketItem.getPaymentRequestId() == paymentRequestId && j.a(basketItem.getMemberIdentifier(), memberIdentifier)) {
                // Only the directly preceding instalment counts: for instalmentNumber 3 an item
                // numbered 2 matches, but one numbered 1 does not.
                if (basketItem.getInstalmentNumber() == instalmentNumber - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void setCypadMessageMessageStatus(boolean status) {
        this.showCypadMessage = status;
    }

    public final boolean getCypadMessageMessageStatus() {
        return this.showCypadMessage;
    }

    /**
     * Copies items into a new ArrayList, so later changes to the argument do not reach the basket.
     * No Intent is sent, unlike add, remove and clear.
     */
    public final void replaceWith(ArrayList<BasketItem> items) {
        j.f("items", items);
        this.basketItems = new ArrayList<>(items);
    }
}
