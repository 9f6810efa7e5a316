// Stand-in for OkHttp's Response (renamed I6.D_2): fields t (code), v (headers, I6.p_2) and w (body,
// I6.G_2) read from a real okhttp3.Response; c() and isSuccessful() tell a 2xx code; close() closes it.
package I6;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class D_2 implements Closeable {
    public final int t;
    public final p_2 v;
    public final G_2 w;
    private final Response response;

    public D_2(Response response) {
        this.response = response;
        this.t = response.code();
        this.v = new p_2(response.headers());
        ResponseBody body = response.body();
        this.w = body == null ? null : new G_2(body);
    }

    public boolean c() {
        return response.isSuccessful();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
