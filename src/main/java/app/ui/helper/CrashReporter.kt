/*
 * Runs as a lazily created singleton that forwards breadcrumb logs and exceptions to Firebase
 * Crashlytics, all gated by the enabled flag. Crashlytics is fetched on first use, and collection
 * is switched on at that point. The helper methods build message strings and pass them to
 * recordException or logIfEnabled.
 */
package app.ui.helper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter private constructor() {
  companion object {
    @JvmStatic
    fun getInstance() = instanceHolder.value
    private val instanceHolder = lazy { CrashReporter() }
  }

  var enabled: Boolean = true

  private val crashlyticsHolder = lazy {
    FirebaseCrashlytics.getInstance().apply {
      this.setCrashlyticsCollectionEnabled(true)
    }
  }
  val crashlytics: FirebaseCrashlytics
    get() = crashlyticsHolder.value

  /**
   * Only Log.INFO messages are sent, formatted as "I/tag: msg"; every other priority is dropped.
   */
  fun logIfEnabled(priority: Int, tag: String, msg: String) {
    when {
      enabled -> when (priority) {
        Log.INFO -> crashlytics.log("I".plus("/$tag").plus(": $msg"))
      }
    }
  }

  fun logCartAdd(i: Int, title: String) {
    logIfEnabled(Log.INFO, "add_to_cart", i.toString() + "_" + title)
  }

  fun recordRatioError(e: Exception, ratio: String) {
    // Wraps the cause so that the recorded exception keeps its stack trace.
    recordException(Exception("HeightWidthRatio calculate failed, origin ratio text: ".plus(ratio), e))
  }

  fun recordDeprecatedCall(message: String) {
    recordException(Exception("Deprecated method called, message: ".plus(message)))
  }

  fun recordException(throwable: Throwable) {
    when {
      enabled -> this.crashlytics.recordException(throwable)
    }
  }

  fun recordApiFailure(apiName: String, errMsg: String) {
    recordException(Exception("PythiaApiFail: ApiName:" + apiName + ", ErrorMsg:" + errMsg))
  }

  /**
   * When s is null, only screenName is logged; otherwise ("Home", "2") logs "Home_2".
   */
  fun logScreenName(screenName: String, s: String?) {
    if (s != null)
      logIfEnabled(Log.INFO, "screen_name", screenName + "_" + s)
    else
      logIfEnabled(Log.INFO, "screen_name", screenName)
  }

  fun logWebViewUrl(url: String, packageName: String) {
    val logMsg: String = "WebView Log , Packagename:" + packageName + "," + "Url:" + url
    when {
      enabled -> this.crashlytics.log(logMsg)
    }
  }
}
