/*
 * Makes the whole footer row open QuestionInsertFragment when tapped. The listener is set once in
 * init and keeps the row view, whose context it uses. StringUtils.useRouteNavigation picks
 * ContentRoute or Navigator, and a null result from Navigator means the tap opens nothing.
 */
package shopinfo.customer.holder

import android.view.View
import app.cms.action.ContentRoute
import app.navigation2.Navigator
import app.util.StringUtils
import app.webview.QuestionInsertFragment

internal class SendMessageViewHolder(view: View): BaseViewHolder(view) {
    init {
        view.apply {
            setOnClickListener(SendMessageClickListener(this))
        }
    }

    private class SendMessageClickListener(private val view: View): View.OnClickListener {
        override fun onClick(v: View?) {
            if (StringUtils.useRouteNavigation()) {
                ContentRoute.create(QuestionInsertFragment::class.java).onAttach(view.context)
            } else {
                Navigator.fragmentRoute(QuestionInsertFragment::class.java.name, "", null)?.onAttach(view.context)
            }
        }
    }
}
