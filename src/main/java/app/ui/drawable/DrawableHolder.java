/*
 * Attaches a drawable to a view. A non-null drawable gets the view as its callback so it can
 * request redraws, and the view is set to draw and re-laid out; null turns the view's drawing off.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableHolder {

    public Drawable drawable;

    public static final DrawableHolder bindDrawable(Drawable drawable, View view)
    {
        DrawableHolder holder = new DrawableHolder();
        holder.drawable = drawable;
        if (drawable == null) {
            view.setWillNotDraw(true);
        } else {
            drawable.setCallback(view);
            view.setWillNotDraw(false);
            view.requestLayout();
            view.invalidate();
        }
        return holder;
    }
}
