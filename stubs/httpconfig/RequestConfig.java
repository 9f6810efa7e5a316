// Stand-in for Apache HttpClient's RequestConfig (invented name httpconfig.RequestConfig): builder()
// is RequestConfig.custom(); wraps the real org.apache.http.client.config.RequestConfig.
package httpconfig;

public final class RequestConfig {
    public final org.apache.http.client.config.RequestConfig config;

    RequestConfig(org.apache.http.client.config.RequestConfig config) {
        this.config = config;
    }

    public static RequestConfigBuilder builder() {
        return new RequestConfigBuilder(org.apache.http.client.config.RequestConfig.custom());
    }
}
