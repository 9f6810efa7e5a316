/*
 * Serializable value holding one user id, fixed in the constructor.
 */
package com.zalletor.sga.user;

import java.io.Serializable;

public final class User implements Serializable {
   public static final int $stable = 0;
   private final long id;

   public User(long id) {
      this.id = id;
   }

   public final long getId() {
      return this.id;
   }
}
