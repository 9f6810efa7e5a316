// Stand-in for OkHttp's Request.Builder (renamed A7.b_2): hands on to okhttp3.Request.Builder;
// s(url) sets the URL, p(body) makes it a POST with that body, i() builds the C4.G_2.
package A7;

import C4.G_2;

import I6.A_2;

import okhttp3.Request;

public final class b_2 {
    private final Request.Builder builder = new Request.Builder();

    public b_2() {
    }

    public b_2 s(String url) {
        builder.url(url);
        return this;
    }

    public b_2 p(A_2 body) {
        builder.post(body);
        return this;
    }

    public G_2 i() {
        return new G_2(builder.build());
    }
}
