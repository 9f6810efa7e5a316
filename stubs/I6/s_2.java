// Stand-in for okio's BufferedSource as the renamed OkHttp classes return it (I6.G_2.d()): z() is
// inputStream().
package I6;

import java.io.InputStream;

import okio.BufferedSource;

public final class s_2 {
    private final BufferedSource source;

    public s_2(BufferedSource source) {
        this.source = source;
    }

    public InputStream z() {
        return source.inputStream();
    }
}
