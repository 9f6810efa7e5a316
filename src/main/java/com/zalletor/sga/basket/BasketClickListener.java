/*
 * Callback that receives a tapped basket row's view and its position.
 */
package com.zalletor.sga.basket;

import android.view.View;

public interface BasketClickListener {
    void onEditClick(View view, int i);
}
