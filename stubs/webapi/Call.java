// Stand-in for Retrofit's Call (invented name webapi.Call): the real retrofit2.Call, which can also be
// enqueued with a webapi.Callback; callbacks run on the main thread.
package webapi;

public interface Call<T> extends retrofit2.Call<T> {
    void enqueue(Callback<T> callback);
}
