/*
 * Builds the MessageSink that DaggerAppComponent shares as its ResultCallback, after a non-null
 * module check.
 */
package app.di.module;

import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class MessageSinkFactory
        implements Factory<ResultCallback> {
    public final AppModule module;

    public MessageSinkFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ResultCallback get() {
        // throw null raises NullPointerException before any sink is built, so a component made
        // with a null module fails at the first get.
        AppModule module = this.module;
        if (module == null) {
            throw null;
        }
        MessageSink messageSink = new MessageSink(module);
        CoroutineUtils.requireNonNullMessage(messageSink, "Cannot return null from a non-@Nullable @Provides method");
        return messageSink;
    }
}
