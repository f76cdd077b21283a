/*
 * Defers a parse: call runs LottieCompositionFactory.fromJsonReaderSync on the stored reader and
 * key and returns its result, so an executor can run the parse off the calling thread.
 */
package e.b.a;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.concurrent.Callable;

public final class f implements Callable {

    public final JsonReader a;
    public final String b;

    public f(JsonReader reader, String name) {
        this.a = reader;
        this.b = name;
    }

    @Override
    public Object call() throws Exception {
        return LottieCompositionFactory.fromJsonReaderSync(a, b);
    }
}
