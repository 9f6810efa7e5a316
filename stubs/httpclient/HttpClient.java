// Stand-in for OkHttp's OkHttpClient (invented name httpclient.HttpClient): a thin subclass of
// okhttp3.OkHttpClient, as I6.y_2 is.
package httpclient;

public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient() {
        super();
    }
}
