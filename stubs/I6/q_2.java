// Stand-in for OkHttp's HttpUrl.Builder (renamed I6.q_2): c(base, input) parses input (against base
// when one is given), a() builds the I6.r. A malformed URL throws IllegalArgumentException.
package I6;

import okhttp3.HttpUrl;

public final class q_2 {
    private HttpUrl url;

    public q_2() {
    }

    public q_2 c(r base, String input) {
        if (base == null) {
            url = HttpUrl.get(input);
        } else {
            url = base.a.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
        }
        return this;
    }

    public r a() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new r(url);
    }
}
