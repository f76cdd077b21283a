/*
 * Non-cancelable dialog fragment whose view is a single ProgressBar, built lazily from the
 * fragment's context; requesting it before a context exists throws.
 */
package app.ui.loading

import android.view.View
import android.widget.ProgressBar

class ProgressDialogFragment : BaseDialogFragment() {
    private val progressView: ProgressBar by lazy {
        context?.let { ProgressBar(it) } 
            ?: throw NullPointerException("Context is null, you should not use customView before fragment can get context")
    }

    override fun isCancelable(): Boolean = false
    override fun createCustomView(): View = progressView
    override fun onInitView() {}
}
