/*
 * Adapts a lambda to DebouncedClickListener, running it for clicks that pass the delayMillis
 * check.
 */
package app.ui.helper

import android.view.View

class LambdaClickListener(private val action: (View) -> Unit, delayTime: Long, delayMillis: Long) :
    DebouncedClickListener(delayMillis) {
    override fun onThrottledClick(v: View) {
        action(v)
    }
}
