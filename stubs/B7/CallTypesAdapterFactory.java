// Part of the Retrofit stand-in (package B7): the call adapter factory for the renamed call types
// B7.e_2, webapi.ApiCall and webapi.Call; each call's callbacks run through the callback executor.
package B7;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

final class CallTypesAdapterFactory extends CallAdapter.Factory {
    final Executor callbackExecutor;

    CallTypesAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != e_2.class && raw != webapi.ApiCall.class && raw != webapi.Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(raw.getName() + " return type must be parameterized as "
                    + raw.getSimpleName() + "<Foo> or " + raw.getSimpleName() + "<? extends Foo>");
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Unlike Retrofit's default call adapter factory, which hands the call back
                // unwrapped when there is no callback executor or the method carries
                // @SkipCallbackExecutor, this one ignores the annotations and always wraps the
                // call.
                return new CallTypesCall<>(call, callbackExecutor);
            }
        };
    }
}
