/*
 * Reads the whole response body as UTF-8 text and parses it with the type adapter. Malformed JSON
 * is rethrown as NyJsonSyntaxException carrying the raw body text, so failures can report what the
 * server actually sent.
 */
package app.cdn.gson;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.torlanix.base.retrofit.NyJsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        InputStream is = value.byteStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[1024];

        // Copies the stream in 1024-byte chunks until read returns -1. The complete body is held
        // in memory before parsing.
        while ((nRead = is.read(data, 0, data.length)) != -1) {
            outputStream.write(data, 0, nRead);
        }

        String jsonString = outputStream.toString("UTF-8");

        try {
            return adapter.fromJson(jsonString);
        } catch (JsonSyntaxException e) {
            // The original JsonSyntaxException becomes the cause, and setBody attaches the
            // unparsed text.
            NyJsonSyntaxException exception = new NyJsonSyntaxException(e);
            exception.setBody(jsonString);
            throw exception;
        } finally {
            // Closes the body after a successful parse and after a parse failure.
            value.close();
        }
    }
}
