// Stand-in for OkHttp's Headers (renamed): b(name) is get(name), the last value of that header or null.
package I6;

import okhttp3.Headers;

public final class p_2 {
    private final Headers headers;

    public p_2(Headers headers) {
        this.headers = headers;
    }

    public String b(String name) {
        return headers.get(name);
    }
}
