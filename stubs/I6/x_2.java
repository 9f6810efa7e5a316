// Stand-in for OkHttp's OkHttpClient.Builder (renamed I6.x_2): collects the interceptors, in field c,
// that I6.y_2 hands on to a real okhttp3.OkHttpClient.Builder.
package I6;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public final class x_2 {
    /** The application interceptors, in the order they run. */
    public final List<Interceptor> c = new ArrayList<>();

    public x_2() {
    }
}
