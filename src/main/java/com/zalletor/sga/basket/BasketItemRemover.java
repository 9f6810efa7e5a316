/*
 * Takes a BasketItemViewHolder, calls removeBasketItem on the held BasketFragment with that
 * holder's adapter position, and returns x_2.a. An argument of any other type fails the cast with
 * ClassCastException.
 */
package com.zalletor.sga.basket;

import S5.x_2;

import androidx.recyclerview.widget.o0_2;

import f6.c_2;

import g6.j;
import g6.k;

public final class BasketItemRemover extends k implements c_2 {
    public final BasketFragment fragment;

    public BasketItemRemover(BasketFragment basketFragment) {
        super(1);
        this.fragment = basketFragment;
    }

    @Override
    public final Object invoke(Object value) {
        o0_2 basketItemViewHolder = (BasketAdapter.BasketItemViewHolder) value;
        j.f("b", basketItemViewHolder);
        this.fragment.removeBasketItem(basketItemViewHolder.getAdapterPosition());
        return x_2.a;
    }
}
