// Stand-in for Retrofit's Call (renamed B7.e_2): the real retrofit2.Call; f(callback) is enqueue with
// a B7.h_2, whose methods run on the main thread.
package B7;

import webapi.ApiCall;

public interface e_2<T> extends ApiCall<T> {
    void f(h_2<T> callback);
}
