/*
 * Abstract base whose four public fields mean different things depending on which methods are
 * used. As a map iterator, holder is an IndexedHashMap, keyId is the next slot, position is the
 * last returned entry and modCount is the expected modification count. As a view tag accessor,
 * holder is a Class, keyId is the tag key, position is an SDK level and modCount is passed to the
 * state-change notice. readShort instead treats holder as a ByteBuffer.
 */
package app.view.tag;

import registry.Registry;

import maps.IndexedHashMap;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import accessibility.DelegateAdapter;
import accessibility.DelegateWrapper;
import accessibility.ViewAccessibility;

public abstract class KeyedTagIterator {
  public int position;
  public int keyId;
  public Object holder;
  public int modCount;

  /**
   * Only the no-argument constructor creates the shared Registry on first use; the int constructor
   * skips it.
   */
  public KeyedTagIterator() {
    if (Registry.instance == null) {
      Registry.instance = new Registry(13);
    }
  }

  public KeyedTagIterator(int ignored) {}

  public void checkForComodification() {
    if (((IndexedHashMap<?>) holder).modCount != modCount) {
      throw new ConcurrentModificationException();
    }
  }

  public abstract Object getTag(View view);

  public void setTagWithDelegate(View view, Object value) {
    // At or above the SDK level stored in position, the subclass setTag is used; below it, the
    // keyed-tag path runs.
    if (Build.VERSION.SDK_INT >= position) {
      setTag(view, value);
    } else {
      Object tag;
      if (Build.VERSION.SDK_INT >= position) {
        tag = getTag(view);
      } else {
        // A keyed tag whose type is not the Class in holder counts as absent and is compared as
        // null.
        tag = view.getTag(keyId);
        if (!((Class<?>) holder).isInstance(tag)) {
          tag = null;
        }
      }
      if (isTagValueEqual(tag, value)) {
        // Before the tag is written, the view gets a DelegateWrapper: the one held by an existing
        // DelegateAdapter, a new one wrapped around any other delegate, or an empty new one when
        // none is set.
        View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(view);
        DelegateWrapper wrapper;
        if (delegate == null) {
          wrapper = null;
        } else if (delegate instanceof DelegateAdapter) {
          wrapper = ((DelegateAdapter) delegate).wrapper;
        } else {
          wrapper = new DelegateWrapper(delegate);
        }
        ViewAccessibility.setDelegate(view, wrapper == null ? new DelegateWrapper() : wrapper);
        view.setTag(keyId, value);
        ViewAccessibility.notifyStateChanged(modCount, view);
      }
    }
  }

  // Returns true when the stored tag is to be replaced by the new value.
  public abstract boolean isTagValueEqual(Object lhs, Object rhs);

  public boolean hasNext() {
    return keyId < ((IndexedHashMap<?>) holder).length;
  }

  public void remove() {
    checkForComodification();
    // A position of -1 means there is no current entry, and it is set again after each removal, so
    // two removals in a row throw.
    if (position == -1) {
      throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
    IndexedHashMap<?> map = (IndexedHashMap<?>) holder;
    map.checkIsMutable();
    map.removeEntryAt(position);
    position = -1;
    // Resyncing modCount keeps this iterator's own removal from tripping the comodification check.
    modCount = map.modCount;
  }

  /**
   * Advances keyId past slots with a negative presence value, for example from 0 to 2 over [-1,
   * -1, 3], and stops at the map length.
   */
  public void skipRemoved() {
    while (true) {
      int index = keyId;
      IndexedHashMap<?> map = (IndexedHashMap<?>) holder;
      if (index >= map.length || map.presenceArray[index] >= 0) {
        return;
      }
      keyId = index + 1;
    }
  }

  public abstract void setTag(View view, Object value);

  public int readShort(int offset) {
    // Absolute read at position + offset that leaves the buffer's position unchanged; offset 6
    // with modCount 4 returns 0.
    return offset < modCount ? ((ByteBuffer) holder).getShort(position + offset) : 0;
  }
}
