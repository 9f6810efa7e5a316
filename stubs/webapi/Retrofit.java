// Stand-in for Retrofit (invented name webapi.Retrofit): create(service) makes the service's
// implementation. B7.V_2 is the one implementation.
package webapi;

public interface Retrofit {
    <T> T create(Class<T> service);
}
