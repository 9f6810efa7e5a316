// Stand-in for kotlin.text.Regex (renamed textutil.TextRegex): matches is Regex.matches, true when the
// whole input matches. kotlin.text.Regex is final, so this holds one and hands on to it.
package textutil;

import kotlin.text.Regex;

public final class TextRegex {
    private final Regex regex;

    public TextRegex(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
