// Stand-in for Retrofit (invented name B7.Retrofit): create(service), also under its renamed name
// b(service), makes the service's implementation. B7.V_2 is the one implementation.
package B7;

public interface Retrofit extends webapi.Retrofit {
    <T> T b(Class<T> service);
}
