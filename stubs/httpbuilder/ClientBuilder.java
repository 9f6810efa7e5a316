// Stand-in for Apache HttpClient's HttpClientBuilder (invented name httpbuilder.ClientBuilder): hands
// on to the real builder; setSocketFactory is setSSLSocketFactory, setRequestConfig is
// setDefaultRequestConfig, build() makes the client.
package httpbuilder;

import httpconfig.RequestConfig;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;

public final class ClientBuilder {
    private final HttpClientBuilder builder;

    public ClientBuilder(HttpClientBuilder builder) {
        this.builder = builder;
    }

    public ClientBuilder setSocketFactory(LayeredConnectionSocketFactory socketFactory) {
        builder.setSSLSocketFactory(socketFactory);
        return this;
    }

    public ClientBuilder setRequestConfig(RequestConfig requestConfig) {
        builder.setDefaultRequestConfig(requestConfig.config);
        return this;
    }

    public HttpClient build() {
        return builder.build();
    }
}
