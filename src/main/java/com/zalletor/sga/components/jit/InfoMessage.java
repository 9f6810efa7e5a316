/*
 * A LinearLayout that inflates its layout resource into itself, finds the child TextView, and
 * fills it with text taken from the XML attributes it was created with. The CharSequence and
 * resource-id setText overloads write through to that TextView, while setText(TextView) replaces
 * which view is used. Both depend on init having set the text field.
 */
package com.zalletor.sga.components.jit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoMessage extends LinearLayout {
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

    public InfoMessage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private final void init(Context context, AttributeSet attrs) {
        View.inflate(context, 2131427440, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{2130904086});

        // index0 is still 0 here, so the first entry of the requested attribute array is read. An
        // attribute that is not set gives null.
        CharSequence textValue = attributes.getText(this.index0);
        attributes.recycle();
        // Must run before setText(CharSequence), which writes through the text field found here.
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
