/*
 * Builds an HTTP client whose connections go through a TLS socket factory, using a request
 * configuration from RequestConfigBuilder. If the TLS context cannot be obtained or initialised,
 * it returns a DefaultHttpClient with its defaults instead.
 */
package com.zalletor.sga;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

import httpbuilder.ClientBuilder;
import httpclients.ClientBuilders;
import httpconfig.RequestConfig;
import httpconfig.RequestConfigBuilder;

public class HttpClientFactory {
    public HttpClientFactory() {
    }

    /**
     * The steps must run in this order. The context must be initialised before it is wrapped in
     * the socket factory, and both the factory and the request config must be set on the builder
     * before build. Only KeyManagementException and NoSuchAlgorithmException are caught: they are
     * printed and lead to the fallback client below. Any other exception propagates to the caller.
     */
    public static HttpClient Create() {
        try {
            SSLContext sslcontext = null;

            sslcontext = SSLContext.getInstance("TLS");
            // Passing null for all three arguments makes SSLContext use the default key managers,
            // trust managers and random source of the installed providers.
            sslcontext.init(null, null, null);

            TLSConnectionSocketFactory sf = new TLSConnectionSocketFactory(sslcontext);
            RequestConfigBuilder requestConfigBuilder = RequestConfig.builder();
            requestConfigBuilder.configure();

            RequestConfig rc = requestConfigBuilder.build();

            ClientBuilder clientBuilder = ClientBuilders.newBuilder();
            clientBuilder.setSocketFactory(sf);
            clientBuilder.setRequestConfig(rc);
            return clientBuilder.build();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return new DefaultHttpClient();
    }
}
