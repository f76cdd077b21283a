/*
 * A Retrofit converter factory for the String type only. It sends a String as a text/plain request
 * body and reads a response body back as its whole text. For any other type both methods return
 * null, which tells Retrofit to try the next registered factory.
 */
package app.api.client;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {

    public static final MediaType mediaType = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                       Annotation[] parameterAnnotations,
                                                                       Annotation[] methodAnnotations,
                                                                       Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter() {
                @Override
                public Object convert(Object value) throws IOException {
                    String s = (String) value;
                    // The media type names no charset, and in that case OkHttp encodes the string
                    // as UTF-8.
                    return RequestBody.create(mediaType, s);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                         Annotation[] annotations,
                                                                         Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // string() reads the entire body into memory and closes it. It decodes using
                    // the charset from the Content-Type header, or UTF-8 when none is given.
                    return value.string();
                }
            };
        }
        return null;
    }
}
