/*
 * Declares a single callback that hands a non-null error message to whatever displays it.
 */
package app.salepage.loader;

import androidx.annotation.NonNull;

/**
 * 錯誤訊息
 */
public interface ErrorMessageListener {
    void showErrorMessage(@NonNull String errorMessage);
}
