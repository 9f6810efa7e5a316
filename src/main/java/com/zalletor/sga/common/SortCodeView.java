/*
 * Restricts an edit text to a sort code of up to three two-digit groups joined by dashes, such as
 * 12-34-56. Each of the three constructors applies the same setup: a number keyboard, a
 * digit-and-dash key listener, SortCodeFilter, which sends every insertion to validateSortCode,
 * and a text watcher. The watcher appends a dash once the last group has two digits. When a
 * trailing dash is deleted, it also deletes the character before it. A change to this setup has to
 * be made in all three constructors.
 */
package com.zalletor.sga.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends a edittextbox to limit text input to a valid sort code format
 */
public final class SortCodeView extends TextInputEditText {

    /**
     * Takes a default style attribute as well as XML attributes; the steps below match the other
     * two constructors.
     */
    public SortCodeView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Input type 2 is the number class, so the keyboard shows digits; the key listener then
        // accepts only digits and the dash.
        setInputType(2);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        // setFilters replaces every filter already set, including any length limit from XML, so
        // the sort code pattern is the only input rule.
        setFilters(new InputFilter[]{new SortCodeFilter()});
        addTextChangedListener(new TextWatcher() {
            private boolean mAdding;
            private boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int count, int charCount, int offset) {
                // The arguments are, in order, the start, the removed count and the added count.
                // This flags a deletion whose first removed character is a dash at the end of the text.
                if (charCount > offset && s.length() > 0 && s.charAt(count) == '-' && count == s.length() - 1) {
                    mRemovedDash = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int count, int before, int offset) {
                // True only when more characters are added than removed; a same-length replacement
                // or any deletion leaves it false.
                mAdding = offset > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdding) {
                    String enteredValue   = s.toString();

                    // Split the value on dashes, dropping trailing empty sections.
                    Pattern dashPattern = Pattern.compile("\\-");
                    Matcher matcher = dashPattern.matcher(enteredValue);
                    List<String> parts;
                    if (!matcher.find()) {
                        parts = Collections.singletonList(enteredValue);
                    } else {
                        // With at least one dash the text is cut between matches, so 12-34- gives
                        // 12, 34 and an empty last part.
                        parts = new ArrayList<>(10);
                        int index = 0;
                        do {
                            parts.add(enteredValue.substring(index, matcher.start()));
                            index = matcher.end();
                        } while (matcher.find());
                        parts.add(enteredValue.substring(index));
                    }
                    List<String> trimmed = Collections.emptyList();
                    // Walks back from the end and keeps everything up to the last non-empty part,
                    // so 12-34- trims to 12 and 34.
                    ListIterator<String> iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (!iterator.previous().isEmpty()) {
                            trimmed = parts.subList(0, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] sections = trimmed.toArray(new String[0]);

                    // Typing 1 then 2 gives 12, a two-digit last section, so the text becomes 12-;
                    // typing 3 and 4 gives 12-34-. At 12-34-56 the appended dash would make
                    // 12-34-56-, which the filter rejects, so the text stays 12-34-56.
                    if (sections[sections.length - 1].length() == 2) {
                        // The append fires this watcher again with mAdding true, and the two-digit
                        // group is still last after trimming; this check on the final character is
                        // what stops a second dash.
                        if (s.charAt(s.length() - 1) != '-') {
                            //Add dashes in after 2 digits.
                            s.append('-');
                        }
                    }
                } else if (mRemovedDash == true) {
                    // Detaching keeps the deletion below from raising callbacks; with the flag
                    // still set, a re-entered afterTextChanged would delete again. For example,
                    // 12- with its dash erased becomes 12, and this step leaves 1.
                    removeTextChangedListener((TextWatcher) this);
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener((TextWatcher) this);
                }
            }
        });

    }

    private static final CharSequence validateSortCode(CharSequence source, int start, int end, Spanned dest,
                                                       int dstart, int dend) {
        // A pure deletion has an empty inserted range, so it skips the check and is always kept,
        // whatever text it leaves.
        if (end > start) {
            // Builds the text as it would read after the edit: the start of dest, the new
            // characters, then the rest of dest after dend.
            String nextStep = dest.toString().substring(0, dstart) +
                    source.subSequence(start, end) + dest.toString().substring(dend);

            // One or two digits, then optionally a dash and up to two digits, or a dash, two
            // digits, a dash and up to two digits. So 1, 12-, 12-34 and 12-34-5 pass, while 123,
            // -1, 1-2-3 and 12-34-56- fail.
            Pattern regex = Pattern.compile("^(\\d{1,2})(-\\d{0,2}|-\\d{2}-\\d{0,2})?$");
            if (!regex.matcher(nextStep).matches()) {
                // An empty result drops the inserted characters; null accepts the source
                // unchanged.
                return "";
            }
        }

        return null;
    }

    public static CharSequence filterSortCode(CharSequence source, int start, int end, Spanned dest,
                                              int dstart, int dend) {
        // Entry point for SortCodeFilter, which passes its filter arguments through unchanged.
        return validateSortCode(source, start, end, dest, dstart, dend);
    }

    /**
     * This will allow editing to be active, but only in number based patterns.
     *  **/
    public SortCodeView(Context context) {
        // Passing null attributes means no XML settings are read; the setup that follows repeats
        // the first constructor's setup line for line.
        super(context, null);
        setInputType(2);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        setFilters(new InputFilter[]{new SortCodeFilter()});
        addTextChangedListener(new TextWatcher() {
            private boolean mAdding;
            private boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int count, int charCount, int offset) {
                if (charCount > offset && s.length() > 0 && s.charAt(count) == '-' && count == s.length() - 1) {
                    mRemovedDash = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int count, int before, int offset) {
                mAdding = offset > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdding) {
                    String enteredValue   = s.toString();

                    // Split the value on dashes, dropping trailing empty sections.
                    Pattern dashPattern = Pattern.compile("\\-");
                    Matcher matcher = dashPattern.matcher(enteredValue);
                    List<String> parts;
                    if (!matcher.find()) {
                        parts = Collections.singletonList(enteredValue);
                    } else {
                        parts = new ArrayList<>(10);
                        int index = 0;
                        do {
                            parts.add(enteredValue.substring(index, matcher.start()));
                            index = matcher.end();
                        } while (matcher.find());
                        parts.add(enteredValue.substring(index));
                    }
                    List<String> trimmed = Collections.emptyList();
                    ListIterator<String> iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (!iterator.previous().isEmpty()) {
                            trimmed = parts.subList(0, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] sections = trimmed.toArray(new String[0]);

                    if (sections[sections.length - 1].length() == 2) {
                        if (s.charAt(s.length() - 1) != '-') {
                            //Add dashes in after 2 digits.
                            s.append('-');
                        }
                    }
                } else if (mRemovedDash == true) {
                    removeTextChangedListener((TextWatcher) this);
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener((TextWatcher) this);
                }
            }
        });
    }

    /**
     * This will allow editing to be active, but only in number based patterns.
     *  **/
    public SortCodeView(Context context, AttributeSet attrs) {
        // Used when the view is inflated from a layout; the setup matches the other constructors.
        super(context, attrs);

        setInputType(2);
        setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        setFilters(new InputFilter[]{new SortCodeFilter()});
        addTextChangedListener(new TextWatcher() {
            private boolean mAdding;
            private boolean mRemovedDash;

            @Override
            public void beforeTextChanged(CharSequence s, int count, int charCount, int offset) {
                if (charCount > offset && s.length() > 0 && s.charAt(count) == '-' && count == s.length() - 1) {
                    mRemovedDash = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int count, int before, int offset) {
                mAdding = offset > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdding) {
                    String enteredValue   = s.toString();

                    // Split the value on dashes, dropping trailing empty sections.
                    Pattern dashPattern = Pattern.compile("\\-");
                    Matcher matcher = dashPattern.matcher(enteredValue);
                    List<String> parts;
                    if (!matcher.find()) {
                        parts = Collections.singletonList(enteredValue);
                    } else {
                        parts = new ArrayList<>(10);
                        int index = 0;
                        do {
                            parts.add(enteredValue.substring(index, matcher.start()));
                            index = matcher.end();
                        } while (matcher.find());
                        parts.add(enteredValue.substring(index));
                    }
                    List<String> trimmed = Collections.emptyList();
                    ListIterator<String> iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (!iterator.previous().isEmpty()) {
                            trimmed = parts.subList(0, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] sections = trimmed.toArray(new String[0]);

                    if (sections[sections.length - 1].length() == 2) {
                        if (s.charAt(s.length() - 1) != '-') {
                            //Add dashes in after 2 digits.
                            s.append('-');
                        }
                    }
                } else if (mRemovedDash == true) {
                    removeTextChangedListener((TextWatcher) this);
                    // Removes the character before the deleted dash, so 1- with its dash erased
                    // ends as empty text.
                    s.delete(s.length() - 1, s.length());
                    mRemovedDash = false;
                    addTextChangedListener((TextWatcher) this);
                }
            }
        });
    }




}
