package promotion.basket.adapter

import android.content.Context
import app.rx.DisposableHolder

/**
 * Bundles a Context with its own DisposableHolder for the requests made through it.
 */
class RequestContext(
    val context: Context
) {
    val apiHelper = DisposableHolder()
}
