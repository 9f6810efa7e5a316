// Stand-in for OkHttp's OkHttpClient (renamed I6.y_2): a thin subclass of okhttp3.OkHttpClient, so it
// goes wherever the real client is expected.
package I6;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2() {
        super();
    }

    public y_2(x_2 builder) {
        super(real(builder));
    }

    private static OkHttpClient.Builder real(x_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        for (Interceptor interceptor : builder.c) {
            real.addInterceptor(interceptor);
        }
        return real;
    }
}
