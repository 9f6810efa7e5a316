/*
 * Wraps a single TextView in a holder whose reference cannot be reassigned.
 */
package com.zalletor.sga;

import android.widget.TextView;

public final class TextViewHolder {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
