// Stand-in for Retrofit's Callback (invented name webapi.Callback), told of a webapi.Call's outcome.
package webapi;

public interface Callback<T> {
    void onFailure(Call<T> call, Throwable t);

    void onResponse(Call<T> call, Response<T> response);
}
