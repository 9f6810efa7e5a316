// Stand-in for OkHttp's RealCall (renamed M6.h_2): a call of the client for the request; e() is
// execute(), blocking, giving the response as I6.D_2 (the caller closes it). As in the renamed
// class, e() declares no checked exception, though the call may throw IOException.
package M6;

import C4.G_2;

import I6.D_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class h_2 {
    private final Call call;

    public h_2(OkHttpClient client, G_2 request) {
        this.call = client.newCall(request.a);
    }

    public D_2 e() {
        try {
            return new D_2(call.execute());
        } catch (IOException e) {
            throw h_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
