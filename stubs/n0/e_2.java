// Stand-in for Compose's ImageVector.Builder (renamed n0.e_2): b builds the vector; a adds a path
// (the stand-in draws no paths).
package n0;

public class e_2 {
    private final String name;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(e_2 builder, java.util.List<?> pathData, Object fill) {
    }

    public f_2 b() {
        return new f_2(name);
    }
}
