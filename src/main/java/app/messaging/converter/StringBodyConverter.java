/*
 * Wraps any value as a plain-text UTF-8 body: convert renders the value with String.valueOf, so
 * null becomes the text "null", then passes it with the shared media type to
 * HttpEntityCopier.createBody.
 */
package app.messaging.converter;

import webapi.ValueConverter;

import media.ContentTypes;

import http.ContentType;

import util.HttpEntityCopier;

import java.util.regex.Pattern;

public final class StringBodyConverter implements ValueConverter {
    public static final StringBodyConverter INSTANCE;
    public static final ContentType MEDIA_TYPE;

    static {
        StringBodyConverter stringBodyConverter = new StringBodyConverter();
        INSTANCE = stringBodyConverter;
        Pattern p = ContentType.PATTERN;
        MEDIA_TYPE = ContentTypes.parse("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        return HttpEntityCopier.createBody(String.valueOf(value), MEDIA_TYPE);
    }
}
