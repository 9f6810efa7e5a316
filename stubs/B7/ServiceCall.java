// Part of the Retrofit stand-in (package B7): a retrofit2.Call for a request B7.V_2 built from the
// renamed annotations, read back as Retrofit's own call does (errors keep their buffered body, 204 and
// 205 have no body, anything else goes through the response converter).
package B7;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

final class ServiceCall<T> implements Call<T> {
    private final okhttp3.Call.Factory callFactory;
    private final Request request;
    private final Converter<ResponseBody, T> converter;
    private okhttp3.Call rawCall;
    private boolean executed;
    private volatile boolean canceled;

    ServiceCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, T> converter) {
        this.callFactory = callFactory;
        this.request = request;
        this.converter = converter;
    }

    private synchronized okhttp3.Call start() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
        rawCall = callFactory.newCall(request);
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    @Override
    public Response<T> execute() throws IOException {
        return parse(start().execute());
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        start().enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    response = parse(rawResponse);
                } catch (Throwable e) {
                    callback.onFailure(ServiceCall.this, e);
                    return;
                }
                callback.onResponse(ServiceCall.this, response);
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(ServiceCall.this, e);
            }
        });
    }

    private Response<T> parse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody body = rawResponse.body();
        okhttp3.Response withoutBody = rawResponse.newBuilder()
                .body(ResponseBody.create(new byte[0], body == null ? null : body.contentType()))
                .build();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                if (body != null) {
                    body.source().readAll(buffer);
                }
                return Response.error(ResponseBody.create(buffer.readByteArray(),
                        body == null ? null : body.contentType()), withoutBody);
            } finally {
                if (body != null) {
                    body.close();
                }
            }
        }
        if (code == 204 || code == 205 || body == null) {
            if (body != null) {
                body.close();
            }
            return Response.success(null, withoutBody);
        }
        try {
            return Response.success(converter.convert(body), withoutBody);
        } finally {
            body.close();
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    @Override
    public ServiceCall<T> clone() {
        return new ServiceCall<>(callFactory, request, converter);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Timeout timeout() {
        synchronized (this) {
            return rawCall != null ? rawCall.timeout() : Timeout.NONE;
        }
    }
}
