// Stand-in for Retrofit's Response (invented name webapi.ApiResponse): rawResponse is the HTTP
// response (without its body), body the converted body (null for an error response).
package webapi;

import I6.D_2;

public final class ApiResponse<T> {
    public final D_2 rawResponse;
    public final T body;

    public ApiResponse(retrofit2.Response<T> response) {
        this.rawResponse = new D_2(response.raw());
        this.body = response.body();
    }
}
