/*
 * Immutable pair of packed long colors, one for the selection handle and one for the selection
 * background, compared by value.
 */
package app.ui.selection;

import graphics.Color;

import foundation.ValueFormatter;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both colors must match under Color.equalsImpl; any object that is not a SelectionColors
        // compares unequal.
        return Color.equalsImpl(this.selectionHandleColor, selectionColors.selectionHandleColor) && Color.equalsImpl(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        int seed = Color.hashSeed;
        // Combines the two as 31 times the handle hash plus the background hash; for example,
        // hashes 1 and 2 give 31 + 2 = 33.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendValue writes the handle color followed by the separator text, and the background
        // color is appended after that.
        ValueFormatter.appendValue(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) Color.toStringImpl(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
