/*
 * Attaches live validation to text fields. Each input's q is the field and its r is that field's
 * list of Validator objects. The constructor creates an empty error list per field and registers a
 * Validate watcher on it. On every text change, the watcher clears that field's list and refills
 * it with the names of the validators that fail. The lists reflect only the most recent change, so
 * a field never edited has an empty list. getErrors() returns the entries whose lists pass l_2.Z.
 */
package com.zalletor.sga.validation;

import S5.h_2;

import T5.l_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import g6.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Validation {

    public static final int $stable = 8;

    private HashMap<View, List<String>> errors;

    public final Map<View, List<String>> getErrors() {
        // The filtered map is a LinkedHashMap that follows the HashMap's iteration order, and that
        // order is unspecified.
        Map<View, List<String>> errorsWithContent = new LinkedHashMap();
        for (Map.Entry<View, List<String>> entry : this.errors.entrySet()) {
            if (l_2.Z((Iterable) entry.getValue())) {
                errorsWithContent.put(entry.getKey(), entry.getValue());
            }
        }
        return errorsWithContent;
    }

    public final List<String> getErrors(View input) {
        j.f("input", input);
        List listOfErrors = (List) this.errors.get(input);
        // A view never passed to the constructor has no entry, so get yields null before j.c runs.
        j.c(listOfErrors);
        return listOfErrors;
    }

    public Validation(h_2... inputs) {
        j.f("inputs", inputs);
        this.errors = new HashMap();
        for (h_2 validatedInput : inputs) {
            // The list is created before the watcher is added, so Validate always finds an entry.
            // A field passed twice ends up with one list shared by both watchers.
            this.errors.put((View) validatedInput.q, new ArrayList());
            TextInputEditText textInputEditText = (TextInputEditText) validatedInput.q;
            // Validate is an inner class, so it writes into this instance's errors map.
            textInputEditText.addTextChangedListener(new Validate(textInputEditText, (List) validatedInput.r));
        }
    }

    public final class Validate implements TextWatcher {

        private final TextInputEditText input;

        private final List<Validator> validators;

        public Validate(TextInputEditText input, List<? extends Validator> validators) {
            j.f("input", input);
            j.f("validators", validators);
            this.input = input;
            this.validators = (List<Validator>) validators;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            j.f("arg0", arg0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            j.f("s", s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            j.f("s", s);
            // Clearing first makes the list hold results for the current text only. For example,
            // with MinLength(8) alone, "abc" gives ["MinLength"] and "abcdefgh" gives an empty
            // list.
            List list = (List) errors.get(this.input);
            if (list != null) {
                list.clear();
            }
            for (Validator validatorElement : this.validators) {
                // Names are appended in validator order. A validator listed twice adds its name
                // twice.
                if (!validatorElement.isValid(this.input)) {
                    List addError = (List) errors.get(this.input);
                    if (addError != null) {
                        addError.add(validatorElement.getName());
                    }
                }
            }
        }
    }
}
