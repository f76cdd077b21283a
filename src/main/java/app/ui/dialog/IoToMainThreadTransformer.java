package app.ui.dialog;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Runs upstream work on the IO scheduler and delivers results on the Android main thread.
 */
public final class IoToMainThreadTransformer implements FlowableTransformer {

    @Override
    public Publisher apply(Flowable upstream) {
        // subscribeOn places the subscription on IO wherever it appears in the chain, while
        // observeOn moves emissions to the main thread.
        return upstream.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
