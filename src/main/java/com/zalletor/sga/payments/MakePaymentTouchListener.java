/*
 * Touch listener that passes every touch event to MakePaymentFragment.consumeTouch and returns its
 * answer, consumed or not, to Android.
 */
package com.zalletor.sga.payments;

import android.view.MotionEvent;
import android.view.View;

public final class MakePaymentTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MakePaymentFragment.consumeTouch(view, motionEvent);
    }
}
