// Stand-in for the renamed Kotlin string-concatenation helper c2.StringUtils: joins its parts'
// String.valueOf forms, as Kotlin string templates do.
package c2;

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
}
