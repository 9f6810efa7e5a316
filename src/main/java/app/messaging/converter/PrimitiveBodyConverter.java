/*
 * Turns an HTTP body into a boxed primitive or a string, chosen by the kind code given at
 * construction, and nine shared instances cover codes 0 through 8. Each branch reads the whole
 * body as text and parses it with the wrapper type's valueOf. Any failure, checked or unchecked,
 * leaves convert unwrapped through rethrow.
 */
package app.messaging.converter;

import webapi.ValueConverter;

import http.HttpBody;

import java.io.IOException;

public final class PrimitiveBodyConverter implements ValueConverter {
    public static final PrimitiveBodyConverter BOOLEAN = new PrimitiveBodyConverter(0);
    public static final PrimitiveBodyConverter BYTE = new PrimitiveBodyConverter(1);
    public static final PrimitiveBodyConverter CHARACTER = new PrimitiveBodyConverter(2);
    public static final PrimitiveBodyConverter DOUBLE = new PrimitiveBodyConverter(3);
    public static final PrimitiveBodyConverter FLOAT = new PrimitiveBodyConverter(4);
    public static final PrimitiveBodyConverter INTEGER = new PrimitiveBodyConverter(5);
    public static final PrimitiveBodyConverter LONG = new PrimitiveBodyConverter(6);
    public static final PrimitiveBodyConverter SHORT = new PrimitiveBodyConverter(7);
    public static final PrimitiveBodyConverter STRING = new PrimitiveBodyConverter(8);
    /**
     * Selects the branch in convert; a code outside 0–8 reaches the default branch and behaves
     * like STRING.
     */
    public final int kind;

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // exception such as IOException leaving convert without a throws clause.
        throw (T) exception;
    }

    public PrimitiveBodyConverter(int n) {
        this.kind = n;
    }

    @Override
    public final Object convert(Object value) {
        try {
            return switch (this.kind) {
                // Boolean.valueOf never fails: it yields true only for "true" in any letter case,
                // so "1" or "yes" become false.
                case 0 -> Boolean.valueOf(((HttpBody) value).readString());
                case 1 -> Byte.valueOf(((HttpBody) value).readString());
                case 2 -> {
                    String body = ((HttpBody) value).readString();
                    // A body of "ab" has length 2 and ends in an IOException reporting 2, and an
                    // empty body reports 0.
                    if (body.length() == 1) {
                        yield body.charAt(0);
                    }
                    throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                }
                case 3 -> Double.valueOf(((HttpBody) value).readString());
                case 4 -> Float.valueOf(((HttpBody) value).readString());
                case 5 -> Integer.valueOf(((HttpBody) value).readString());
                case 6 -> Long.valueOf(((HttpBody) value).readString());
                case 7 -> Short.valueOf(((HttpBody) value).readString());
                case 8 -> ((HttpBody) value).readString();
                default -> ((HttpBody) value).readString();
            };
        } catch (Throwable exception) {
            // The returned RuntimeException is never produced, because rethrow throws first;
            // writing throw here only tells the compiler the catch block ends.
            throw rethrow(exception);
        }
    }
}
