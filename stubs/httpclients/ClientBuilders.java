// Stand-in for Apache HttpClient's HttpClients (invented name httpclients.ClientBuilders): newBuilder()
// is HttpClients.custom(), a new client builder.
package httpclients;

import httpbuilder.ClientBuilder;

import org.apache.http.impl.client.HttpClients;

public final class ClientBuilders {
    private ClientBuilders() {
    }

    public static ClientBuilder newBuilder() {
        return new ClientBuilder(HttpClients.custom());
    }
}
