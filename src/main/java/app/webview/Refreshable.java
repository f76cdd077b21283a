package app.webview;

/**
 * implement when need refresh page
 */
public interface Refreshable {

    void refresh();
}
