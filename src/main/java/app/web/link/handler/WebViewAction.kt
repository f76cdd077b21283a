/*
 * String keys for WebView actions; only closeWebView is defined.
 */
package app.web.link.handler

enum class WebViewAction(val key: String) {
    FINISH_WEBVIEW("closeWebView");
}
