// Stand-in for Retrofit's built-in converter factories (renamed B7.c_2, one class for several; the int
// picks which). 0: the built-in converters for the renamed body types: an I6.G_2 response body
// (buffered) and an I6.A_2 request body as they are. 2: the scalars converters: a String, boxed or
// primitive boolean, byte, char, double, float, int, long or short body, as plain text. Other types
// are left to the next factory.
package B7;

import I6.A_2;
import I6.G_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class c_2 extends Converter.Factory {
    private static final MediaType TEXT = MediaType.get("text/plain; charset=UTF-8");

    private final int form;

    public c_2(int form) {
        this.form = form;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (form == 0) {
            if (type == G_2.class) {
                return body -> {
                    try {
                        return new G_2(ResponseBody.create(body.bytes(), body.contentType()));
                    } finally {
                        body.close();
                    }
                };
            }
            return null;
        }
        if (form == 2) {
            if (type == String.class) {
                return ResponseBody::string;
            }
            if (type == Boolean.class || type == boolean.class) {
                return body -> Boolean.valueOf(body.string());
            }
            if (type == Byte.class || type == byte.class) {
                return body -> Byte.valueOf(body.string());
            }
            if (type == Character.class || type == char.class) {
                return body -> {
                    String text = body.string();
                    if (text.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
                    }
                    return text.charAt(0);
                };
            }
            if (type == Double.class || type == double.class) {
                return body -> Double.valueOf(body.string());
            }
            if (type == Float.class || type == float.class) {
                return body -> Float.valueOf(body.string());
            }
            if (type == Integer.class || type == int.class) {
                return body -> Integer.valueOf(body.string());
            }
            if (type == Long.class || type == long.class) {
                return body -> Long.valueOf(body.string());
            }
            if (type == Short.class || type == short.class) {
                return body -> Short.valueOf(body.string());
            }
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (form == 0) {
            return type == A_2.class ? (Converter<A_2, RequestBody>) body -> body : null;
        }
        if (form == 2 && (type == String.class || type == boolean.class || type == Boolean.class
                || type == byte.class || type == Byte.class || type == char.class || type == Character.class
                || type == double.class || type == Double.class || type == float.class || type == Float.class
                || type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class)) {
            return value -> RequestBody.create(String.valueOf(value), TEXT);
        }
        return null;
    }
}
