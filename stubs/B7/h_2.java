// Stand-in for Retrofit's Callback (renamed B7.h_2), told of a B7.e_2's outcome.
package B7;

public interface h_2<T> {
    void onFailure(e_2<T> call, Throwable t);

    void onResponse(e_2<T> call, T_2<T> response);
}
