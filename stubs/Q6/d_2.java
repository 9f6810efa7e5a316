// Stand-in for a renamed class of static library helpers (Q6.d_2): i(content, type) is OkHttp's
// RequestBody.create(String, MediaType); u(name, value) is Apache HttpCore's Args.notNull;
// v(composer, id) is Compose's painterResource; b(active, content, composer, changed) is Compose's
// ReusableContentHost, which composes its content while active.
package Q6;

import I6.A_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.util.Args;

public final class d_2 {
    private d_2() {
    }

    public static A_2 i(String content, MediaType contentType) {
        return new A_2(RequestBody.create(content, contentType));
    }

    /** Compose's painterResource: a painter of the drawable id. */
    public static m0.b_2 v(Object composer, int id) {
        return new m0.b_2(id);
    }

    public static void b(boolean active, f6.e_2 content, Object composer, int changed) {
        if (active) {
            content.d(composer, changed);
        }
    }

    public static <T> T u(String name, T value) {
        return Args.notNull(value, name);
    }
}
