/*
 * Inflates its own layout into this LinearLayout, looks up the child TextView, and shows the text
 * given in its XML attributes. The setText overloads that take text or a string resource id pass
 * it to that TextView, and setText(TextView) changes which view is used. Both kinds of call need
 * init to have run first.
 */
package com.zalletor.sga.components.warningMessage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WarningMessage extends LinearLayout {
    public static final int $stable = 8;
    private int index0;
    public TextView text;

    public final TextView getText() {
        return this.text;
    }

    public final void setText(final TextView value) {
        this.text = value;
    }

    public final CharSequence getTextContent() {
        return this.getText().getText();
    }

    public final void setText(final CharSequence value) {
        (this.getText()).setText(value);
    }

    public final void setText(final int value) { (this.getText()).setText(value); }

    public WarningMessage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private final void init(Context context, AttributeSet attrs) {
        View.inflate(context, 2131427557, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{2130904086});

        // Reads index 0 unless index0 was changed, which cannot happen before the constructor
        // returns. An unset attribute yields null.
        CharSequence textValue = attributes.getText(this.index0);
        attributes.recycle();
        // The TextView must be found before the setText call below, which uses it.
        this.initComponents();
        this.setText(textValue);
    }

    private void initComponents() {
        View view = findViewById(2131231603);
        this.setText((TextView)view);
    }

    public final int getIndex0() {
        return index0;
    }

    public final void setIndex0(int index0) {
        this.index0 = index0;
    }
}
