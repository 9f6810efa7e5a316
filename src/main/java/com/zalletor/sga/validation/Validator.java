/*
 * Base type for field checks. Each check gives a pass or fail result for a text field, plus a name
 * that Validation records when the check fails.
 */
package com.zalletor.sga.validation;

import com.google.android.material.textfield.TextInputEditText;

public abstract class Validator {

    public static final int $stable = 0;

    public abstract String getName();

    public abstract boolean isValid(TextInputEditText textInputEditText);
}
