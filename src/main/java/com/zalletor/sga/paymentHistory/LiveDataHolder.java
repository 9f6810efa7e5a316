/*
 * Wraps one Z_2 value in a public final field fixed at construction.
 */
package com.zalletor.sga.paymentHistory;

import androidx.lifecycle.Z_2;

public final class LiveDataHolder {
   public final Z_2 liveData;

   public LiveDataHolder(Z_2 liveData) {
      this.liveData = liveData;
   }
}
