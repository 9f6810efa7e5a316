/*
 * Validator named "MinLength" that passes when the field's text has at least minLength characters.
 */
package com.zalletor.sga.validation;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import g6.e_2;
import g6.j;

public final class MinLength extends Validator {

    public static final String Name = "MinLength";
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private final int minLength;

    private final String name;

    public MinLength(int minLength) {
        this.minLength = minLength;
        this.name = Name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isValid(TextInputEditText input) {
        j.f("input", input);
        Editable text = input.getText();
        int length = (text != null ? Integer.valueOf(text.length()) : null).intValue();
        // The bound is inclusive. With minLength 8, an 8-character text passes and a 7-character
        // text fails. A minLength of 0 or below passes any non-null text.
        return length >= this.minLength;
    }

    public static final class Companion {
        private Companion() {}
        public Companion(e_2 defaultConstructorMarker) {
            this();
        }
    }
}
