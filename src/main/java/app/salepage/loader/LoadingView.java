/*
 * Callbacks for a view that shows either a loading state or a numeric error code.
 */
package app.salepage.loader;

public interface LoadingView {
    void showLoading();

    void showErrorCode(int errorCode);
}
