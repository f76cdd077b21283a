package e.b.a;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Implementations may return null, so callers must handle a missing bitmap.
 */
public interface b {

    /**
     * Returns a bitmap for the given asset, or null.
     */
    @Nullable
    Bitmap a(com.airbnb.lottie.LottieImageAsset asset);
}
