// Stand-in for OkHttp's ResponseBody (renamed I6.G_2): a real okhttp3.ResponseBody over the body it
// wraps; d() is source() (read through I6.s_2) and e() is string(). As in the renamed class, e()
// declares no checked exception, though reading may throw IOException.
package I6;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class G_2 extends ResponseBody {
    private final ResponseBody body;

    public G_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public s_2 d() {
        return new s_2(body.source());
    }

    public String e() {
        try {
            return body.string();
        } catch (IOException e) {
            throw G_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    @Override
    public void close() {
        body.close();
    }
}
