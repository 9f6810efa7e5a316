/*
 * A URL span that keeps URLSpan's link drawing and click behavior but turns the underline off
 * after the superclass has set it.
 */
package com.zalletor.sga.schooldetails;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
    public NoUnderlineUrlSpan(String address) {
        super(address);
    }
}
