/*
 * Caches one composable wrapper per key in an insertion-ordered map, so repeated requests for a
 * key reuse the same wrapper while its group key and argument are unchanged; lookup answers from
 * this cache first and otherwise from the slot table that slotSource returns.
 */
package app.compose;

import D.r;
import D.s_2;

import java.util.LinkedHashMap;

public final class ComposeMemo {
    public final X.c_2 scope;
    public final C.n_2 slotSource;
    public final LinkedHashMap entries;

    public ComposeMemo(X.c_2 scope, C.n_2 slotSource) {
        this.scope = scope;
        this.slotSource = slotSource;
        this.entries = new LinkedHashMap();
    }

    // Reuses the cached entry while its group key and argument still match, otherwise replaces it.
    public final f6.e_2 getOrCreate(int groupKey, Object key, Object argument) {
        LinkedHashMap map = entries;
        s_2 entry = (s_2) map.get(key);
        W.a_2 composable;
        // A hit needs both the same group key and an argument equal under g6.j.a; either mismatch
        // goes to the else branch, which replaces the entry stored under the same key.
        if (entry != null && entry.c == groupKey && g6.j.a(entry.b, argument)) {
            composable = entry.d;
            // The wrapper is built lazily and stored on the entry, so later hits for this key
            // return the same instance.
            if (composable == null) {
                r body = new r(0, entry.e, entry);
                composable = new W.a_2(1403994769, body, true);
                entry.d = composable;
            }
        } else {
            s_2 created = new s_2(this, groupKey, key, argument);
            map.put(key, created);
            // The null check keeps any wrapper the new entry already holds; otherwise one is built
            // and stored exactly as on a hit.
            composable = created.d;
            if (composable == null) {
                r body = new r(0, this, created);
                composable = new W.a_2(1403994769, body, true);
                created.d = composable;
            }
        }
        return composable;
    }

    public final Object lookup(Object key) {
        Object value = null;
        // A null key returns null without consulting either the cache or the slot table.
        if (key == null) {
            return null;
        }
        s_2 entry = (s_2) entries.get(key);
        if (entry != null) {
            value = entry.b;
        } else {
            C.l_2 slots = (C.l_2) slotSource.b();
            int index = slots.d.b(key);
            // An index of -1 means the key is absent from the slot table, so the result stays
            // null.
            if (index != -1) {
                value = slots.b(index);
            }
        }
        return value;
    }
}
