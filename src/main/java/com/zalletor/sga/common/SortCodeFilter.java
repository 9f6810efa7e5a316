package com.zalletor.sga.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter to ensure that only 6digit sort codes are allowed.
 */

public final class SortCodeFilter implements InputFilter {
    /**
     * Insertions that break the sort code pattern are dropped, while deletions always pass
     * through.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return SortCodeView.filterSortCode(source, start, end, dest, dstart, dend);
    }
}
