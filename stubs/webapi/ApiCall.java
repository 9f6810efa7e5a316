// Stand-in for Retrofit's Call (invented name webapi.ApiCall): the real retrofit2.Call, which can
// also be enqueued with an ApiCallback; callbacks run on the main thread.
package webapi;

public interface ApiCall<T> extends retrofit2.Call<T> {
    void enqueue(ApiCallback<T> callback);
}
