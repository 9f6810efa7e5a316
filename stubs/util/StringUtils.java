// Stand-in for the renamed Kotlin string-concatenation helper util.StringUtils: joins its parts'
// String.valueOf forms, as Kotlin string templates do.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String t(String prefix, Object value) {
        return prefix + value;
    }
}
