// Stand-in for Retrofit's Callback (invented name webapi.ApiCallback), told of an ApiCall's outcome.
package webapi;

public interface ApiCallback<T> {
    void onFailure(ApiCall<T> call, Throwable t);

    void onResponse(ApiCall<T> call, ApiResponse<T> response);
}
