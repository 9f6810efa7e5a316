/*
 * Serializable, mutable holder for session state: a session id, a token, the last transaction id,
 * a balance in pence and a booking URL. The constructor sets these five fields, and getters and
 * setters expose them.
 */
package com.zalletor.sga.cypad.models;

import java.io.Serializable;

public final class CypadSession implements Serializable {
   private String SessionId;
   private String Token;
   private long LastTransactionId;
   /**
    * Whole pence stored as an int, so 1250 stands for 12.50. The largest value, 2147483647, is
    * 21474836.47.
    */
   private int BalancePence;
   private String PayerBookingUrl;
   private String ParentEmailAddress;
   public static final int $stable = 8;

   /**
    * The arguments follow the field order: session id, token, last transaction id, balance in
    * pence, booking URL.
    */
   public CypadSession(String SessionId, String Token, long LastTransactionId, int BalancePence, String PayerBookingUrl) {
      this.SessionId = SessionId;
      this.Token = Token;
      this.LastTransactionId = LastTransactionId;
      this.BalancePence = BalancePence;
      this.PayerBookingUrl = PayerBookingUrl;
   }

   public final String getSessionId() {
      return this.SessionId;
   }

   public final void setSessionId(String sessionId) {
      this.SessionId = sessionId;
   }

   public final String getToken() {
      return this.Token;
   }

   public final void setToken(String token) {
      this.Token = token;
   }

   public final long getLastTransactionId() {
      return this.LastTransactionId;
   }

   public final void setLastTransactionId(long lastTransactionId) {
      this.LastTransactionId = lastTransactionId;
   }

   public final int getBalancePence() {
      return this.BalancePence;
   }

   public final void setBalancePence(int balancePence) {
      this.BalancePence = balancePence;
   }

   public final String getParentEmailAddress() {
      return this.ParentEmailAddress;
   }

   public final String getPayerBookingUrl() {
      return this.PayerBookingUrl;
   }

   public final void setPayerBookingUrl(String payerBookingUrl) {
      this.PayerBookingUrl = payerBookingUrl;
   }
}
