// Stand-in for OkHttp's Request (renamed C4.G_2), as A7.b_2 builds it: wraps the real okhttp3.Request
// that M6.h_2 executes.
package C4;

import okhttp3.Request;

public final class G_2 {
    public final Request a;

    public G_2(Request request) {
        this.a = request;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
