/*
 * A WebView fragment that marks its URL with isFromApp=true and sets the host activity's menu to
 * show close but not reload.
 */
package app.webview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.torlanix.web.WebViewContentActivity

class AppWebFragment : WebViewFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true)

        // A null url is skipped, and a URL that already carries isFromApp keeps its own value.
        url?.let { url ->
            this.url = appendQueryParamIfAbsent(url, "isFromApp", "true")
        }
    }

    /**
     * Inflates no menu; it only updates the host activity's menu state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity is WebViewContentActivity) {
            (activity as WebViewContentActivity).updateMenuState(
                isReloadShow = false,
                isCloseShow = true
            )
        }
    }

    override fun clearViews() {
        // empty function.
    }
}
