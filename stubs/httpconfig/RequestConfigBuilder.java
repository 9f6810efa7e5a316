// Stand-in for Apache HttpClient's RequestConfig.Builder (invented name httpconfig.RequestConfigBuilder):
// configure() keeps HttpClient's default request settings (nothing is set beyond them); build() makes
// the RequestConfig.
package httpconfig;

public final class RequestConfigBuilder {
    private final org.apache.http.client.config.RequestConfig.Builder builder;

    RequestConfigBuilder(org.apache.http.client.config.RequestConfig.Builder builder) {
        this.builder = builder;
    }

    public RequestConfigBuilder configure() {
        return this;
    }

    public RequestConfig build() {
        return new RequestConfig(builder.build());
    }
}
