/*
 * Same behavior as KeyedTagIteratorA: uses the unkeyed view tag and asks for replacement whenever
 * the values differ under Objects.equals.
 */
package app.view.tag;

import android.view.View;

import java.util.Objects;

public final class KeyedTagIteratorB extends KeyedTagIterator {
  @Override
  public Object getTag(View view) {
    return view.getTag();
  }

  @Override
  public void setTag(View view, Object value) {
    view.setTag(value);
  }

  @Override
  public boolean isTagValueEqual(Object lhs, Object rhs) {
    return !Objects.equals(lhs, rhs);
  }
}
