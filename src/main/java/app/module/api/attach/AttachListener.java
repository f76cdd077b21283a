/*
 * Callback given a possibly null Context; also reports whether it is ready.
 */
package app.module.api.attach;

import android.content.Context;

import androidx.annotation.Nullable;

public interface AttachListener {
    void onAttach(@Nullable Context context);
    boolean isReady();
}
