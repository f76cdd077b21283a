package app.core.ui.views.foreground;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The drawable a view draws over its content; the view is its callback, so the drawable can
 * invalidate it.
 */
public class Foreground {
    @Nullable
    public Drawable drawable;

    public static Foreground create(@Nullable Drawable drawable, View view) {
        Foreground foreground = new Foreground();
        foreground.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(view);
        }
        return foreground;
    }
}
