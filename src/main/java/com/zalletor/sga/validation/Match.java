/*
 * Validator named "Match" that passes when the checked field's text equals the text of a second
 * field given at construction. Both texts are read at check time, so later edits to either field
 * count.
 */
package com.zalletor.sga.validation;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import g6.e_2;
import g6.j;

public final class Match extends Validator {

    public static final String Name = "Match";
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    private final TextInputEditText otherInput;

    public Match(TextInputEditText otherInput) {
        j.f("otherInput", otherInput);
        this.otherInput = otherInput;
        this.name = Name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isValid(TextInputEditText input) {
        j.f("input", input);
        Editable inputText = input.getText();
        // Both texts go through String.valueOf, so a null Editable is compared as the string
        // "null".
        String inputString = String.valueOf(inputText);
        Editable otherInputText = this.otherInput.getText();
        String otherInputString = String.valueOf(otherInputText);
        // The comparison is exact and case-sensitive. For example, "Secret1" against "secret1"
        // fails and "Secret1" against "Secret1" passes.
        return inputString.equals(otherInputString);
    }

    private final String name;

    public static final class Companion {
        private Companion() {}
        public Companion(e_2 defaultConstructorMarker) {
            this();
        }
    }
}
