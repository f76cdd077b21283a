/*
 * Builds an Intent that starts MainActivity in a new task from a weakly held activity, with extras
 * and data added by chained calls.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torlanix.MainActivity
import java.lang.ref.WeakReference

class MainActivityIntentBuilder(weakRef: WeakReference<FragmentActivity>) {
    /**
     * The activity is read once, at construction; if it was already collected, intent is null and
     * every later call does nothing.
     */
    val activity = weakRef.get()
    /**
     * Lazy, so all chained calls change the same Intent instance.
     */
    val intent: Intent? by lazy {
        activity?.let { Intent(it, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    fun withExtras(bundle: Bundle?): MainActivityIntentBuilder {
        bundle?.let { buildIntent()?.putExtras(bundle) }
        return this
    }

    fun withData(uri: Uri?): MainActivityIntentBuilder {
        buildIntent()?.data = uri
        return this
    }

    fun buildIntent(): Intent? = intent
}
