/*
 * Validator named "Required" that passes only when the field's Editable is non-null and n_2.U
 * returns false for it.
 */
package com.zalletor.sga.validation;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import g6.e_2;
import g6.j;

import o6.n_2;

public final class Required extends Validator {

    public static final String Name = "Required";
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private final String name;

    public Required() {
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
        // A null Editable fails at once, without calling n_2.U.
        return !(text == null || n_2.U(text));
    }

    public static final class Companion {
        private Companion() {}
        public Companion(e_2 defaultConstructorMarker) {
            this();
        }
    }
}
