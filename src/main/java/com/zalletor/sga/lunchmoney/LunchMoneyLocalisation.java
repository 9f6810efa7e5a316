/*
 * Rewrites the server's balance and last-updated sentences into localised strings. getKey splits
 * the text into tokens and, based on the first token, picks a string resource plus its arguments.
 * translateBalance and translateLastUpdated then format that resource, and they return the input
 * unchanged when its shape does not match.
 */
package com.zalletor.sga.lunchmoney;

import T5.l_2;
import T5.m_2;

import android.content.Context;

import com.zalletor.sga.common.DateLocalisation;

import g6.j;

import java.util.Arrays;
import java.util.List;

import n6.h_2;

import o6.f_2;

public final class LunchMoneyLocalisation {
   public static final int $stable = 8;
   private final Context context;
   private final DateLocalisation localisation;

   public LunchMoneyLocalisation(Context context, DateLocalisation localisation) {
      this.context = context;
      this.localisation = localisation;
   }

   public final Context getContext() {
      return this.context;
   }

   // Maps the server's balance or last-updated text to a string resource and its format arguments
   public final LocalisationFormat getKey(String string) {
      List tokens = h_2.J(f_2.t0(string, new char[0], 0, 6));
      // Input that yields no tokens makes this get throw IndexOutOfBoundsException, so the text
      // must hold at least one token.
      String firstWord = (String)tokens.get(0);
      LocalisationFormat format;
      if (j.a(firstWord, "Balance:")) {
         // The balance form always yields exactly one argument, derived from the last token.
         format = new LocalisationFormat(2131820895, t3.a_2.v(f_2.z0((String)l_2.j0(tokens)).toString()));
      } else if (j.a(firstWord, "Last")) {
         // This branch needs at least eight tokens. It uses tokens 3, 5, 6 and 7 (zero-based) and
         // skips token 4; the last three are joined with spaces into a date for DateLocalisation.
         String fourthWord = (String)tokens.get(3);
         Object datePart1 = tokens.get(5);
         Object datePart2 = tokens.get(6);
         Object datePart3 = tokens.get(7);
         String dateText = datePart1 + " " + datePart2 + " " + datePart3;
         // Always yields exactly two arguments: the fourth token and the translated date.
         format = new LocalisationFormat(2131820896, m_2.R(new String[]{fourthWord, this.localisation.translateDateFromString(dateText, "")}));
      } else {
         format = null;
      }

      return format;
   }

   public final DateLocalisation getLocalisation() {
      return this.localisation;
   }

   public final String translateBalance(String balanceString) {
      LocalisationFormat key = this.getKey(balanceString);
      String template;
      // The size check rejects the two-value last-updated form, so passing the wrong kind of
      // sentence returns it untouched rather than formatting it with the wrong template.
      if (key != null && key.getValues().size() == 1) {
         template = this.context.getString(key.getKey());
         Object[] args = new Object[]{key.getValues().get(0)};
         return String.format(template, Arrays.copyOf(args, args.length));
      } else {
         return balanceString;
      }
   }

   public final String translateLastUpdated(String lastUpdatedString) {
      LocalisationFormat key = this.getKey(lastUpdatedString);
      String template;
      // Likewise requires the two-value last-updated form; a balance sentence or unrecognised text
      // comes back unchanged.
      if (key != null && key.getValues().size() == 2) {
         template = this.context.getString(key.getKey());
         Object[] args = new Object[]{key.getValues().get(0), key.getValues().get(1)};
         return String.format(template, Arrays.copyOf(args, args.length));
      } else {
         return lastUpdatedString;
      }
   }
}
