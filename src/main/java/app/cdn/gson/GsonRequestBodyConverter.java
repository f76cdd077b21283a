/*
 * Serialises a value into a UTF-8 JSON request body through the given Gson type adapter. The JSON
 * is written into an in-memory okio Buffer rather than straight to the network.
 */
package app.cdn.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset charset = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8, so the bytes match the charset declared in mediaType.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Without it,
        // characters still held in the writer would be missing from the body.
        jsonWriter.close();
        // readByteString drains the whole buffer into an immutable ByteString, so the body can be
        // written more than once.
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
