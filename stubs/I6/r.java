// Stand-in for OkHttp's HttpUrl (renamed I6.r): wraps a real okhttp3.HttpUrl; field f holds its path
// segments ("" last when the URL ends in '/').
package I6;

import java.util.List;

import okhttp3.HttpUrl;

public final class r {
    public final List<String> f;
    public final HttpUrl a;

    public r(HttpUrl url) {
        this.a = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
