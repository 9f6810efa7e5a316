// Stand-in for OkHttp's internal Util (renamed J6.b_2): d is EMPTY_REQUEST, the empty request body.
package J6;

import I6.A_2;

import okhttp3.RequestBody;

public final class b_2 {
    public static final A_2 d = new A_2(RequestBody.create(new byte[0], null));

    private b_2() {
    }
}
