// Stand-in for Retrofit's Response (invented name webapi.Response): body() is the converted body,
// null for an error response.
package webapi;

public final class Response<T> {
    private final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
    }

    public T body() {
        return response.body();
    }
}
