/*
 * Key wrapper recycled through a shared deque. obtain reuses a pooled instance or makes a new one,
 * and equality and hashing defer to the wrapped key.
 */
package app.modelregistry;

import java.util.ArrayDeque;

import util.Util;

public final class PooledKey {
   public static final ArrayDeque pool;
   public Object key;

   static {
      // Makes sure Util is initialised before the pool.
      char[] chars = Util.CHAR_TABLE;
      pool = new ArrayDeque(0);
   }

   public static PooledKey obtain(Object key) {
      ArrayDeque pool = PooledKey.pool;
      PooledKey pooledKey;
      // ArrayDeque has no locking of its own, so each access, including PooledObjectReleaser's
      // offers, locks the deque itself.
      synchronized (pool) {
         pooledKey = (PooledKey) pool.poll();
      }

      if (pooledKey == null) {
         pooledKey = new PooledKey();
      }

      pooledKey.key = key;
      return pooledKey;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PooledKey)) {
         return false;
      } else {
         // key must be non-null here and in hashCode, since both dereference it.
         return this.key.equals(((PooledKey) other).key);
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
