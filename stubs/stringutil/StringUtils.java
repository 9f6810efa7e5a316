// Stand-in for the renamed Kotlin string-concatenation helper stringutil.StringUtils: join puts its
// parts' String.valueOf forms one after another, as Kotlin string templates do.
package stringutil;

public final class StringUtils {
    private StringUtils() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
