/*
 * Links a Basket to storage. The constructor registers one DataReceiver for the three actions
 * Basket sends, and restoreBasketFromDisk reloads a saved basket. A read that throws is passed to
 * z0_2.w and leaves the basket as it is, and so does a null result.
 */
package com.zalletor.sga.basket;

import receivers.DataReceiver;

import W1.c_2;

import android.content.IntentFilter;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.DiskHandler;

import java.util.Calendar;

public class BasketStore {
    private final SGACommon context;
    private final Basket basket;

    public BasketStore(SGACommon context, Basket basket) {
        this.context = context;
        this.basket = basket;
        DataReceiver dataReceiver = new DataReceiver(4, basket);
        c_2.a(this.context).b(dataReceiver, new IntentFilter("BasketItemAdded"));
        c_2.a(this.context).b(dataReceiver, new IntentFilter("BasketItemRemoved"));
        c_2.a(this.context).b(dataReceiver, new IntentFilter("BasketCleared"));
    }

    public void restoreBasketFromDisk() {
        BasketFile basketFile;
        try {
            basketFile = (BasketFile) DataSecurity.decrypt(this.context, "basket");
        } catch (Exception e) {
            z0_2.w(e);
            return;
        }
        if (basketFile == null) {
            return;
        }
        // A stored basket is only restored if it is less than 24 hours old
        Calendar calendar = Calendar.getInstance();
        // Field 10 is Calendar.HOUR, so the cutoff becomes 24 hours before now.
        calendar.add(10, -24);
        // Restores only when the file was stored strictly after the cutoff: 10 hours ago restores,
        // 30 hours ago deletes the file. replaceWith sends no Intent, so restoring does not
        // trigger the DataReceiver.
        if (basketFile.getDateStored().compareTo(calendar.getTime()) > 0) {
            this.basket.replaceWith(basketFile.getItems());
        } else {
            DiskHandler.delete("basket", this.context);
        }
    }
}
