// Stand-in for Retrofit's Response (renamed B7.T_2): field a is the HTTP response (without its body,
// I6.D_2), b the converted body (null for an error response).
package B7;

import I6.D_2;

public final class T_2<T> {
    public final D_2 a;
    public final T b;

    public T_2(retrofit2.Response<T> response) {
        this.a = new D_2(response.raw());
        this.b = response.body();
    }
}
