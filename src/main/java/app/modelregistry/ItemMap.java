/*
 * Wraps a HashMap keyed by lower-cased strings. The kind chosen at construction changes only
 * toString: kind 1 prints the map's contents, and other kinds print the default object string.
 */
package app.modelregistry;

import java.util.HashMap;
import java.util.Locale;

import http.HttpEntityCopier;
import items.ItemBundle;

public final class ItemMap {
   public final int kind;
   public final HashMap map;

   public ItemMap(int i) {
    this.kind = i;
    switch (i) {
       case 0:
          this.map = new HashMap();
          break;
       case 1:
       default:
          this.map = new HashMap();
          break;
       case 2:
          this.map = new HashMap();
          new HashMap();
          break;
    }
   }

   static public ItemMap create() {
      return new ItemMap(1);
   }

   public ItemBundle toBundle() {
      return new ItemBundle(this.map);
   }

   public void put(String id, Object value) {
       if(android.support.v4.media.session.a_2.Z(id)) throw new IllegalArgumentException("ID may not be empty");
      HttpEntityCopier.requireNonNull("Item", value);
      // Locale.US keeps case mapping independent of the device locale. "Id" and "ID" land on the
      // same entry, and the later put replaces the earlier value.
      this.map.put(id.toLowerCase(Locale.US), value);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            return this.map.toString();
         default:
            return super.toString();
      }
   }
}
