/*
 * Holder with final fields pairing a Key with an Encoder. entries is always the empty list from
 * Collections.emptyList, which rejects additions.
 */
package app.modelregistry;

import java.util.Collections;
import java.util.List;

import checks.Preconditions;
import data.Encoder;
import load.Key;

public final class LoadResult {
   public final Encoder encoder;
   public final Key key;
   public final List entries;

   public LoadResult(Key key, Encoder encoder) {
      List list = Collections.emptyList();
      // Each of the three values passes through Preconditions.checkNotNull with the same message
      // before it is stored.
      Preconditions.checkNotNull("Argument must not be null", key);
      this.key = key;
      Preconditions.checkNotNull("Argument must not be null", list);
      this.entries = list;
      Preconditions.checkNotNull("Argument must not be null", encoder);
      this.encoder = encoder;
   }
}
