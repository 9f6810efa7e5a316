package app.modelregistry;

import java.util.ArrayDeque;

import util.BoundedCache;

/**
 * Eviction hands the key back to PooledKey.pool, so every key stored in this cache must be a
 * PooledKey.
 */
public final class PooledObjectReleaser extends BoundedCache {
   public PooledObjectReleaser(long size) {
      super(size);
   }

   // Returns an evicted key to the shared pool so it can be reused.
   @Override
   public final void onEvicted(Object key, Object value) {
      PooledKey pooledKey = (PooledKey) key;
      ArrayDeque pool = PooledKey.pool;
      synchronized (pool) {
         pool.offer(pooledKey);
      }
   }
}
