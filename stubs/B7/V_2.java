// Stand-in for Retrofit (renamed B7.V_2): builds a real retrofit2.Retrofit (field a) with the given
// client, base URL, converter factories and call adapter factories, with the platform's callback
// executor. b(service) and create(service) make a service: methods with Retrofit's own annotations are
// the real Retrofit's; methods with the renamed ones (E7.f_2 GET, E7.o_2 POST, webrequest.PostPath
// POST; parameters E7.a_2 or webrequest.Payload body, E7.t_2 query) get their request built here with
// the real Retrofit's base URL, converters and call adapters, suspend functions included.
package B7;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import I6.r;

import kotlin.coroutines.Continuation;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;
import retrofit2.Retrofit;

public final class V_2 implements B7.Retrofit {
    public final Retrofit a;

    public V_2(okhttp3.Call.Factory client, r baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl.a);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        Executor callbackExecutor = null;
        for (Object factory : callAdapterFactories) {
            if (factory instanceof CallTypesAdapterFactory) {
                callbackExecutor = ((CallTypesAdapterFactory) factory).callbackExecutor;
            }
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.a = builder.build();
    }

    @Override
    public <T> T b(Class<T> service) {
        return create(service);
    }

    @Override
    public <T> T create(final Class<T> service) {
        final T real = a.create(service);
        boolean renamed = false;
        for (Method method : service.getMethods()) {
            renamed |= httpMethod(method) != null;
        }
        if (!renamed) {
            return real;
        }
        final Map<Method, RenamedMethod> methods = new ConcurrentHashMap<>();
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class || httpMethod(method) == null) {
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                RenamedMethod renamedMethod = methods.get(method);
                if (renamedMethod == null) {
                    renamedMethod = new RenamedMethod(method);
                    methods.put(method, renamedMethod);
                }
                return renamedMethod.invoke(args == null ? new Object[0] : args);
            }
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }

    /** The HTTP method and path of a method with a renamed annotation; null for any other method. */
    private static String[] httpMethod(Method method) {
        E7.f_2 get = method.getAnnotation(E7.f_2.class);
        if (get != null) {
            return new String[]{"GET", get.value()};
        }
        E7.o_2 post = method.getAnnotation(E7.o_2.class);
        if (post != null) {
            return new String[]{"POST", post.value()};
        }
        webrequest.PostPath postPath = method.getAnnotation(webrequest.PostPath.class);
        if (postPath != null) {
            return new String[]{"POST", postPath.value()};
        }
        return null;
    }

    private final class RenamedMethod {
        private final Method method;
        private final String httpMethod;
        private final String path;
        private final boolean suspend;
        private final Converter<ResponseBody, Object> responseConverter;
        private final CallAdapter<Object, Object> callAdapter;

        @SuppressWarnings("unchecked")
        RenamedMethod(Method method) {
            this.method = method;
            String[] http = httpMethod(method);
            this.httpMethod = http[0];
            this.path = http[1];
            Type[] parameterTypes = method.getGenericParameterTypes();
            Type last = parameterTypes.length == 0 ? null : parameterTypes[parameterTypes.length - 1];
            Class<?> lastRaw = last == null ? null : rawType(last);
            this.suspend = lastRaw != null && Continuation.class.isAssignableFrom(lastRaw);
            Type responseType;
            if (suspend) {
                Type argument = ((ParameterizedType) last).getActualTypeArguments()[0];
                responseType = argument instanceof WildcardType
                        ? ((WildcardType) argument).getLowerBounds()[0] : argument;
                this.callAdapter = null;
            } else {
                this.callAdapter = (CallAdapter<Object, Object>) a.callAdapter(
                        method.getGenericReturnType(), method.getAnnotations());
                responseType = callAdapter.responseType();
            }
            this.responseConverter = a.responseBodyConverter(responseType, method.getAnnotations());
        }

        @SuppressWarnings("unchecked")
        Object invoke(Object[] args) throws Exception {
            HttpUrl url = a.baseUrl().resolve(path);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + a.baseUrl() + ", Relative: " + path);
            }
            HttpUrl.Builder urlBuilder = url.newBuilder();
            RequestBody body = null;
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Type[] parameterTypes = method.getGenericParameterTypes();
            int count = suspend ? args.length - 1 : args.length;
            for (int i = 0; i < count; i++) {
                boolean handled = false;
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof E7.a_2 || annotation instanceof webrequest.Payload
                            || annotation instanceof retrofit2.http.Body) {
                        if (args[i] == null) {
                            throw new IllegalArgumentException("Body parameter value must not be null.");
                        }
                        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) a.requestBodyConverter(
                                parameterTypes[i], parameterAnnotations[i], method.getAnnotations());
                        body = converter.convert(args[i]);
                        handled = true;
                    } else if (annotation instanceof E7.t_2) {
                        String name = ((E7.t_2) annotation).value();
                        if (args[i] instanceof Iterable) {
                            for (Object value : (Iterable<?>) args[i]) {
                                if (value != null) {
                                    urlBuilder.addQueryParameter(name, String.valueOf(value));
                                }
                            }
                        } else if (args[i] != null) {
                            urlBuilder.addQueryParameter(name, String.valueOf(args[i]));
                        }
                        handled = true;
                    }
                }
                if (!handled) {
                    throw new IllegalArgumentException("No Retrofit annotation found. (parameter #" + (i + 1)
                            + ") for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
                }
            }
            if (body == null && "POST".equals(httpMethod)) {
                body = RequestBody.create(new byte[0], null);
            }
            Request request = new Request.Builder().url(urlBuilder.build()).method(httpMethod, body).build();
            Call<Object> call = new ServiceCall<>(a.callFactory(), request, responseConverter);
            if (suspend) {
                return KotlinExtensions.await(call, (Continuation<Object>) args[args.length - 1]);
            }
            return callAdapter.adapt(call);
        }
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
