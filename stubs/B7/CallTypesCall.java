// Part of the Retrofit stand-in (package B7): one call as every renamed call type (B7.e_2,
// webapi.ApiCall, webapi.Call) over a real retrofit2.Call; callbacks run through the callback
// executor, and a canceled call reports failure, as Retrofit's own executor call does.
package B7;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import webapi.ApiCallback;
import webapi.ApiResponse;

final class CallTypesCall<T> implements e_2<T>, webapi.Call<T> {
    private final Call<T> delegate;
    private final Executor callbackExecutor;

    CallTypesCall(Call<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                deliver(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(CallTypesCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(CallTypesCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                deliver(() -> callback.onFailure(CallTypesCall.this, t));
            }
        });
    }

    @Override
    public void f(final h_2<T> callback) {
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(CallTypesCall.this, new T_2<>(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(CallTypesCall.this, t);
            }
        });
    }

    @Override
    public void enqueue(final ApiCallback<T> callback) {
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(CallTypesCall.this, new ApiResponse<>(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(CallTypesCall.this, t);
            }
        });
    }

    @Override
    public void enqueue(final webapi.Callback<T> callback) {
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(CallTypesCall.this, new webapi.Response<>(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(CallTypesCall.this, t);
            }
        });
    }

    private void deliver(Runnable r) {
        // Retrofit's executor callback call always has an executor; with none, this runs the
        // callback on the thread that finished the delegate call.
        if (callbackExecutor != null) {
            callbackExecutor.execute(r);
        } else {
            r.run();
        }
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public CallTypesCall<T> clone() {
        return new CallTypesCall<>(delegate.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
