/*
 * Converts sizes to pixels, builds strings and small Bundles, matches paths against the shop's
 * ref-link pattern, and puts io-to-main threading on RxJava sources. Many methods are aliases that
 * forward to a core one, so changing a core method changes every alias. Nothing is stored between
 * calls, and matchesBuilt appends to the builder its caller passes in.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import app.settings.AppConfig;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The small shared helpers that the code calls under this name from many packages: pixel sizes,
 * string builders, bundles, URL path matching and the io-to-main scheduling of service
 * calls. Each method does what its callers expect of it; the names are the ones they call.
 */
public final class PropertyReferenceFactory {

    /**
     * Private so that the static helpers are reached only through the class name.
     */
    private PropertyReferenceFactory() {
    }

    // ---- pixel sizes ----

    public static int dpToPx(float dp) {
        // applyDimension multiplies dp by the system display's density, and the cast truncates: at
        // density 2.625, 10 dp gives 26.25 and returns 26, and at density 1.5, 0.3 dp gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        // Reads the given context's display metrics instead of Resources.getSystem(), so the
        // result follows that context's own resources.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPixels(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPixelSize(float dp) {
        return dpToPx(dp);
    }

    /** The first argument only names where the resources come from. */
    public static int toPixelSize(String resourcesSource, float dp) {
        return dpToPx(dp);
    }

    public static int spToPx(float sp) {
        // SP also scales with the user's font size: at density 2 and a font scale of 1.3, 10 sp
        // gives 26 pixels, truncated like dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    // ---- strings ----

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderWith(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder startStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendToKey(StringBuilder builder, String first, String second) {
        // Returns the builder's whole text, and the builder keeps first and second afterwards, so
        // calling this again with the same builder adds them a second time.
        return builder.append(first).append(second).toString();
    }

    public static String join(String first, String separator, String second) {
        // String concatenation turns a null part into "null", so join("a", "/", null) gives
        // "a/null".
        return first + separator + second;
    }

    public static boolean matches(String regex, String input) {
        // String.matches needs the whole input to match, so matches("\\d+", "12a") is false; a
        // null input gives false instead of throwing.
        return input != null && input.matches(regex);
    }

    /**
     * Whether path is a page of this shop's ref links: the prefix in builder, the shop's ref path,
     * then pathPattern. name only tells which web path setting the pattern stands for.
     */
    public static boolean matchesBuilt(StringBuilder builder, String pathPattern, String name, String path) {
        // The regex is built on the caller's builder: with prefix "/m", shop id 42 and pattern
        // "/p/\\d+" it is "/m/ref/42/p/\\d+", which "/m/ref/42/p/7" matches whole.
        return StringUtils.matchesRegex(path, builder.append("/ref/").append(AppConfig.getShopId()).append(pathPattern).toString());
    }

    // ---- bundles ----

    public static Bundle booleanBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle newBundle(String key, boolean value) {
        return booleanBundle(key, value);
    }

    public static Bundle createBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle bundleWithInt(String key, int value) {
        return createBundle(key, value);
    }

    public static Bundle bundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        // Bundle keys are unique: when key1 equals key2, value2 replaces value1 and the bundle
        // holds one entry.
        bundle.putString(key2, value2);
        return bundle;
    }

    // ---- service calls: run on io, deliver on the main thread ----

    public static <T> Flowable<T> applySchedulers(Flowable<T> source) {
        // subscribeOn runs the subscription and the source's work on the io pool, and observeOn
        // delivers items, errors and completion on the main thread, so subscribers may touch
        // views.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> applySchedulers(Single<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Flowable<T> wrapFlowable(Flowable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Flowable<T> wrap(Flowable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Flowable<T> toFlowable(Flowable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Flowable<T> asFlowable(Flowable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Flowable<T> wrapRequest(Flowable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Single<T> wrapRequest(Single<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> wrapObservable(Observable<T> source) {
        return applySchedulers(source);
    }
}
