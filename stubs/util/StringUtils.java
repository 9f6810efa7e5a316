// Stand-in for the renamed Kotlin string-concatenation helper util.StringUtils: joins its parts'
// String.valueOf forms, as Kotlin string templates do (hands on to c2.StringUtils).
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        return c2.StringUtils.concat(parts);
    }

    public static String t(String prefix, Object value) {
        return prefix + value;
    }
}
