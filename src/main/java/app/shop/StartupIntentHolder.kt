package app.shop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torlanix.MainActivity
import java.lang.ref.WeakReference

/**
 * The intent the splash starts when it is done: MainActivity, with the extras and the link uri
 * that the start brought.
 */
class StartupIntentHolder(private val activityRef: WeakReference<Activity>) {
    private var intent: Intent? = null

    val activity: Activity?
        get() = activityRef.get()

    fun startupIntent(): Intent? {
        if (intent == null) {
            activity?.let { intent = Intent(it, MainActivity::class.java) }
        }
        return intent
    }

    fun putExtras(extras: Bundle?) {
        if (extras != null) {
            startupIntent()?.putExtras(extras)
        }
    }

    fun setUri(uri: Uri?) {
        startupIntent()?.data = uri
    }
}
