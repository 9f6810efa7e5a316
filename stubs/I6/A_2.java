// Stand-in for OkHttp's RequestBody (renamed I6.A_2): a real okhttp3.RequestBody that hands every
// call on to the body it wraps.
package I6;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class A_2 extends RequestBody {
    private final RequestBody body;

    public A_2(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
