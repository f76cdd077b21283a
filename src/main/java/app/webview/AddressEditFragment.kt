/*
 * Builds the address-book page URL for adding or editing an address from the fragment arguments,
 * and lets the page's script close the hosting activity through a JavaScript bridge. In onCreate
 * the URL is assembled and assigned to url before super.onCreate runs. The bridge is registered in
 * onActivityCreated, once the WebView exists.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import app.api.ApiUrls

class AddressEditFragment : WebViewFragment() {
    /**
     * editType 參數，
     * edit: 編輯請帶入id
     * add: 新增不必帶入id
     */
    enum class EditType(val value: String) {
        Add("add"),
        Edit("edit"),
        /**
         * Fallback when arg_page_type matches neither value; no query parameters are added in that
         * case.
         */
        Unknown("Unknown");
        companion object
    }

    override fun clearViews() {
    }

    @JavascriptInterface
    fun FINISH_WEBVIEW() {
        // Called from page script and finishes the whole hosting activity, not just this fragment.
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val consumer = getWebView()
        // Registered under the name "android", so page script calls android.FINISH_WEBVIEW().
        consumer?.addJavascriptInterface(this, "android")

        setupTouchListener(150f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        var url = Uri.parse(ApiUrls.locationBooksListUrl())
        arguments?.getString("arg_page_type")?.let {
            // Matching is exact and case-sensitive: "edit" selects Edit, while "EDIT" falls back
            // to Unknown.
            when (EditType.values().firstOrNull { t -> t.value == it } ?: EditType.Unknown) {
                EditType.Add -> {
                    url = url.buildUpon().appendQueryParameter("editType", EditType.Add.value).build()
                }
                EditType.Edit -> {
                    url = url.buildUpon().appendQueryParameter("editType", EditType.Edit.value).build()
                    // A missing arg_address_book_id reads as 0, so the page gets id=0; otherwise
                    // the result looks like ...?editType=edit&id=42.
                    url = url.buildUpon().appendQueryParameter("id", arguments?.getLong("arg_address_book_id").toString()).build()
                }
                else -> {}
            }
        }

        this.url = url.toString()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
