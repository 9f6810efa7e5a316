/*
 * Serializable result of a confirmation, built by CypadConfirmJsonConverter. It pairs the
 * transaction result with a basket item that may be null, and both are held in final fields and
 * exposed through getters.
 */
package com.zalletor.sga.cypad.models;

import com.zalletor.sga.basket.BasketItem;

import java.io.Serializable;

public final class CypadConfirmOutputModel implements Serializable {
   private final CypadTransactionResult Result;
   private final BasketItem BasketItem;
   public static final int $stable = 8;

   public CypadConfirmOutputModel(CypadTransactionResult Result, BasketItem BasketItem) {
      this.Result = Result;
      this.BasketItem = BasketItem;
   }

   public final CypadTransactionResult getResult() {
      return this.Result;
   }

   public final BasketItem getBasketItem() {
      return this.BasketItem;
   }
}
