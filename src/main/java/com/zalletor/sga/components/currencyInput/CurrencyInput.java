/*
 * Formats typed input as a UK currency amount. On each text change, the inner watcher removes the
 * pound sign, commas, dots and whitespace, reads what is left as a number of pence, and writes
 * back the formatted amount with the selection at the end. The current field holds the last text
 * the watcher wrote, so text that matches it is left alone. getValue turns the displayed text back
 * into a plain number string by removing the pound sign, commas and whitespace while keeping the
 * decimal point.
 */
package com.zalletor.sga.components.currencyInput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CurrencyInput extends TextInputEditText {
    public static final int $stable = 8;
    private final CurrencyInput editText = this;
    /**
     * Last formatted text written by the watcher. It starts empty, so any non-empty first text is
     * processed.
     */
    private String current = "";

    public CurrencyInput(final Context ctx) {
        super(ctx, null);
        CurrencyInput.this.init();
    }

    public CurrencyInput(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        CurrencyInput.this.init();
    }

    public CurrencyInput(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        CurrencyInput.this.init();
    }

    public final void init() {
        CurrencyInput.this.addTextChangedListener(new CurrencyInput.InputWatcher());
        CurrencyInput.this.editText.setCursorVisible(false);
        CurrencyInput.this.editText.setMovementMethod(null);
    }

    /**
     * Example: "£1,234.50" gives "1234.50". With no text, String.valueOf returns the
     * four-character string "null".
     */
    public final String getValue() {
        final Editable text = CurrencyInput.this.editText.getText();
        // Drops the pound sign, grouping separators and whitespace
        return String.valueOf(text != null ? Pattern.compile("[\u00a3,\\s]").matcher(text).replaceAll("") : null);
    }

    public final class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Text equal to the last formatted value needs no further work.
            if(!s.toString().equals(CurrencyInput.this.current)) {
                // Everything but the digits is dropped and the rest is read as pence
                final String cleanString = Pattern.compile("[\u00a3,.\\s]").matcher(s.toString()).replaceAll("");
                // Returning here leaves the field as it is, for example after every digit has been
                // deleted.
                if(cleanString.length() == 0)
                    return;
                final double parsed = Double.parseDouble(cleanString);
                // Example: typing 5 after "£1.23" gives "£1.235", which is cleaned to "1235" and
                // formatted as 12.35, so "£12.35". Deleting the last digit of "£1.23" gives "12",
                // so "£0.12".
                final String formatted = NumberFormat.getCurrencyInstance(Locale.UK).format(parsed / (double)100.0f);
                // The watcher is detached so that setText does not call onTextChanged again on the
                // text it writes. It is re-attached once the selection is set.
                CurrencyInput.this.editText.removeTextChangedListener(this);
                // Set before setText so that the stored value always matches what the field shows.
                CurrencyInput.this.current = formatted;
                CurrencyInput.this.editText.setText(formatted);
                CurrencyInput.this.editText.setSelection(formatted.length());
                CurrencyInput.this.editText.addTextChangedListener(this);
            }
        }

        @Override
        public void afterTextChanged(final Editable editable) {
        }
    }
}
