package app.core;

import com.zalletor.sga.basket.Basket;
import com.zalletor.sga.basket.BasketItem;

import java.util.Comparator;

/**
 * Comparator chosen by kind; kind 7 orders basket items by creation time, earliest first.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Basket.compareByDateCreated((BasketItem) first, (BasketItem) second);
    }
}
