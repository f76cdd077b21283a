package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.base.ext.activity.getCurrentFragment
import app.loginstore.LoginTypeStore
import app.settings.AppConfig
import app.settings.LoginType
import app.core.ResourceIds2
import app.ui.helper.LambdaClickListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.subscribers.DisposableSubscriber
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The small text, logging, Rx and system helpers that the app calls from everywhere.
 */
object StringUtils {

    private const val TAG = "Torlanix"

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = isNullOrEmpty(text)

    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Null becomes an empty string, so views never show "null". */
    @JvmStatic
    fun toDisplayText(text: String?): String = text ?: ""

    /** Lower case, for comparing server type names such as a coupon kind. */
    @JvmStatic
    fun normalize(text: String?): String = text?.lowercase(Locale.ROOT) ?: ""

    /** The text as one path segment of a URL: lower case, spaces removed. */
    @JvmStatic
    fun toPathSegment(text: String?): String = normalize(text).replace(" ", "")

    /** True when the whole text matches the pattern. */
    @JvmStatic
    fun matchesRegex(text: String?, regex: String): Boolean =
        text != null && Pattern.compile(regex).matcher(text).matches()

    /** The short link of [params], made by Firebase Dynamic Links (e.a.dynamiclink.ShortLinkObservable). */
    @JvmStatic
    fun createDynamicLinkObservable(params: e.a.dynamiclink.DynamicLinkParameters): io.reactivex.Observable<String> =
        io.reactivex.Observable.create(e.a.dynamiclink.ShortLinkObservable<String>(params))

    /** [createDynamicLinkObservable]'s link, for coroutines. */
    suspend fun createShortLink(params: e.a.dynamiclink.DynamicLinkParameters): String =
        createDynamicLinkObservable(params).awaitFirst()

    /** The first item the predicate accepts, or null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> find(items: Iterable<T>?, predicate: app.ui.helper.Predicate2<*>): T? =
        items?.firstOrNull { (predicate as app.ui.helper.Predicate2<T>).evaluate(it) }

    @JvmStatic
    fun joinList(items: List<String?>?): String = items?.filterNotNull()?.joinToString(", ") ?: ""

    @JvmStatic
    fun joinLines(items: List<String?>?): String = items?.filterNotNull()?.joinToString("\n") ?: ""

    /** One entry a line; blank lines are dropped. */
    @JvmStatic
    fun splitByLine(text: String?): List<String> =
        text?.split("\n")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    @JvmStatic
    fun splitToList(text: String?): List<String> = splitByLine(text)

    // Errors: logged, never thrown again.

    @JvmStatic
    fun logError(t: Throwable?) {
        Log.e(TAG, t?.message ?: "error", t)
    }

    @JvmStatic
    fun logException(t: Throwable?) = logError(t)

    @JvmStatic
    fun handleError(t: Throwable?) = logError(t)

    @JvmStatic
    fun handleException(t: Throwable?) = logError(t)

    @JvmStatic
    fun printThrowable(t: Throwable?) = logError(t)

    @JvmStatic
    fun logThrowable(t: Throwable?) = logError(t)

    @JvmStatic
    fun reportError(t: Throwable?) = logError(t)

    @JvmStatic
    fun reportException(t: Throwable?) = logError(t)

    // Rx subscribers built from a handler; errors are logged.

    @JvmStatic
    fun <T> consumerOf(onNext: (T) -> Unit): DisposableSubscriber<T> = object : DisposableSubscriber<T>() {
        override fun onNext(t: T) = onNext(t)
        override fun onError(t: Throwable) = logError(t)
        override fun onComplete() {}
    }

    @JvmStatic
    @JvmOverloads
    fun <T> createSubscriber(onNext: (T) -> Unit = {}): DisposableSubscriber<T> = consumerOf(onNext)

    @JvmStatic
    fun <T> safeSubscriber(onNext: (T) -> Unit): DisposableSubscriber<T> = consumerOf(onNext)

    @JvmStatic
    fun <T> toConsumer(onNext: (T) -> Unit): DisposableSubscriber<T> = consumerOf(onNext)

    @JvmStatic
    fun <T> toDisposableSubscriber(onNext: (T) -> Unit): DisposableSubscriber<T> = consumerOf(onNext)

    @JvmStatic
    fun <T> createObserver(onNext: (T) -> Unit): DisposableSubscriber<T> = consumerOf(onNext)

    // System state

    @JvmStatic
    @JvmOverloads
    fun isAppInstalled(context: Context, packageName: String?, minVersionCode: Int = 0): Boolean {
        if (packageName == null) return false
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, 0).versionCode >= minVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** True when the system has asked this process to trim memory because it runs low. */
    @JvmStatic
    fun isLowMemory(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.lastTrimLevel >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
    }

    @JvmStatic
    fun isMemoryLow(): Boolean = isLowMemory()

    /** True when the GPS location provider is switched on. */
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** The colour a fraction (0 to 1) of the way from start to end, each ARGB channel apart. */
    @JvmStatic
    fun interpolateColor(fraction: Float, start: Int, end: Int): Int =
        android.animation.ArgbEvaluator().evaluate(fraction, start, end) as Int

    /**
     * Whether links open through the page routes rather than through fragments named by class.
     * No setting of this build turns the routes on, so the fragment pages open.
     */
    @JvmStatic
    fun useRouteNavigation(): Boolean = false

    /** Shows the sold-out label on a product card's text. */
    @JvmStatic
    fun setSoldOutText(textView: TextView) {
        textView.setText(ResourceIds2.btn_label_soldout)
    }

    /** Runs action for a click on view, but at most once in each delayMillis. */
    @JvmStatic
    fun setThrottledClickListener(view: View, delayMillis: Long, action: (View) -> Unit) {
        view.setOnClickListener(LambdaClickListener(action, delayMillis, delayMillis))
    }

    @JvmStatic
    fun showShortToast(context: Context?, message: CharSequence?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLongToast(context: Context?, message: CharSequence?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** Opens the URL in the app that handles it (the browser for web pages). */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            logError(e)
        }
    }

    /** Makes the app known to its web pages: the package goes into the user agent, and cookies are kept. */
    @JvmStatic
    fun setupWebView(webView: WebView) {
        val settings = webView.settings
        settings.userAgentString = settings.userAgentString + " " + webView.context.packageName
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    /** Opens the store page of the package. */
    @JvmStatic
    fun openAppStore(context: Context, packageName: String?) {
        openUrl(context, "market://details?id=$packageName")
    }

    /**
     * The client for the app's API services: the common interceptors, then the extra ones
     * (debug, auth cookie).
     */
    @JvmStatic
    fun buildOkHttpClient(
        config: Any?,
        interceptors: List<Interceptor>,
        extraInterceptors: List<Interceptor>,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        extraInterceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }

    /**
     * A view looked up by id on first read, from the view that owns the property.
     */
    @JvmStatic
    fun <V : View> bindView(owner: View, id: Int): ReadOnlyProperty<Any?, V> = object : ReadOnlyProperty<Any?, V> {
        private var view: V? = null
        override fun getValue(thisRef: Any?, property: KProperty<*>): V =
            view ?: owner.findViewById<V>(id)!!.also { view = it }
    }

    /**
     * Signed in while a login type is stored; LoginSession clears it on log-out.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = LoginTypeStore(AppConfig.context).getLoginType() != LoginType.None

    /** The fragment shown in the activity's content frame, if it has one. */
    @JvmStatic
    fun findCurrentFragment(activity: Activity): Fragment? = activity.getCurrentFragment()

    /** The new member zone is on when the shop's settings order its features. */
    @JvmStatic
    fun isNewBrivaNorEnabled(): Boolean = AppConfig.memberMenuKeys.value.isNotEmpty()

    /**
     * Where each argument starts in String.format(format, *args): the arguments are looked for in
     * order, each after the previous one; -1 for one that is not found.
     */
    @JvmStatic
    fun findArgumentIndices(format: String, vararg args: String): List<Int> {
        val text = String.format(format, *args)
        val indices = ArrayList<Int>()
        var from = 0
        for (arg in args) {
            val index = text.indexOf(arg, from)
            indices.add(index)
            if (index >= 0) from = index + arg.length
        }
        return indices
    }

    /** Google Play services' status code for the maps; ConnectionResult.SUCCESS (0) when they can show. */
    @JvmStatic
    fun checkMapAvailability(context: Context): Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    @JvmStatic
    fun isMapAvailable(context: Context?): Boolean = context != null && checkMapAvailability(context) == ConnectionResult.SUCCESS

    /** Whether the device can report its location at all. */
    @JvmStatic
    fun isLocationSupported(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_LOCATION) == true

}

/** Opens the soft keyboard for the view, which should hold the focus. */
fun showSoftInput(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
        .showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}

/** A URL without a scheme ("//host/path") gets https; any other URL is returned as it is. */
fun String.normalizeUrl(): String = if (startsWith("//")) "https:$this" else this
