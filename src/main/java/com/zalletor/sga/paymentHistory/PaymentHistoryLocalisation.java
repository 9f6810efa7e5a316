/*
 * Maps fixed English payment method labels to localised text fetched through the SGACommon context
 * held since construction, which is its only state and is never replaced.
 */
package com.zalletor.sga.paymentHistory;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.SGACommon;

import g6.j;

public final class PaymentHistoryLocalisation {
   public static final int $stable = 8;
   private final SGACommon context;

   public PaymentHistoryLocalisation(SGACommon context) {
      j.f("context", context);
      this.context = context;
   }

   public final SGACommon getContext() {
      return this.context;
   }

   // Maps a payment method name to its localised string; unknown names are returned unchanged.
   public final String getPaymentMethod(String paymentMethod) {
      j.f("paymentMethod", paymentMethod);
      // Matching is exact and case-sensitive on the whole string: "Cash" returns the localised
      // text, while "cash" or "Cash " matches no case and falls through to the default. Likewise
      // "Full refund" and "Full refund and remove from request" are separate cases, so neither one
      // is picked for the other.
      switch(paymentMethod) {
      case "Full refund and remove from request":
         // Each case passes its own resource ID and the literal "getString(...)" to z0_2.k.
         // Supporting a new method name means adding a case with its own ID.
         return z0_2.k(this.context, 2131820843, "getString(...)");
      case "Discretionary allowance":
         return z0_2.k(this.context, 2131820793, "getString(...)");
      case "Cheque":
         return z0_2.k(this.context, 2131820688, "getString(...)");
      case "PayPoint":
         return z0_2.k(this.context, 2131821128, "getString(...)");
      case "Debit card (offline)":
         return z0_2.k(this.context, 2131820767, "getString(...)");
      case "Record consent":
         return z0_2.k(this.context, 2131821178, "getString(...)");
      case "Partial refund":
         return z0_2.k(this.context, 2131821121, "getString(...)");
      case "Full refund":
         return z0_2.k(this.context, 2131820842, "getString(...)");
      case "Don't display":
         return z0_2.k(this.context, 2131820798, "getString(...)");
      case "Cash":
         return z0_2.k(this.context, 2131820679, "getString(...)");
      case "Realex Chargeback":
         return z0_2.k(this.context, 2131821177, "getString(...)");
      case "Bank transfer":
         return z0_2.k(this.context, 2131820644, "getString(...)");
      case "Online transaction":
         return z0_2.k(this.context, 2131821114, "getString(...)");
      case "Child care voucher":
         return z0_2.k(this.context, 2131820690, "getString(...)");
      case "Standing order":
         return z0_2.k(this.context, 2131821225, "getString(...)");
      case "Failed Instant Bank Transfer payment":
         return z0_2.k(this.context, 2131820831, "getString(...)");
      case "Credit card (offline)":
         return z0_2.k(this.context, 2131820756, "getString(...)");
      case "Manual adjustment":
         return z0_2.k(this.context, 2131820974, "getString(...)");
      case "Pupil premium":
         return z0_2.k(this.context, 2131821170, "getString(...)");
      default:
         break;
      }

      return paymentMethod;
   }
}
