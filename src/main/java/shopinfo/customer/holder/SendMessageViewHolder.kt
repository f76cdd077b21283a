package shopinfo.customer.holder

import android.view.View
import app.core.util.toBundleArgs
import app.core.util.toRoute
import app.webview.QuestionInsertFragment
import app.support.ui.ext.isNewRouteEnabled

/**
 * The whole row is clickable and opens the question form.
 */
internal class SendMessageViewHolder(view: View): BaseViewHolder(view) {
    init {
        view.apply {
            setOnClickListener(SendMessageClickListener(this))
        }
    }

    private class SendMessageClickListener(private val view: View): View.OnClickListener {
        override fun onClick(v: View?) {
            // Both branches open the same form with no arguments; only the routing mechanism
            // differs.
            if (isNewRouteEnabled()) {
                QuestionInsertFragment::class.toRoute(null).onAttach(view.context)
            } else {
                QuestionInsertFragment::class.java.name.toBundleArgs(null).onAttach(view.context)
            }
        }
    }
}
