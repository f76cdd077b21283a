/*
 * Draws a bitmap taken from a StateListDrawable, centered at its natural size. When selected is
 * true, it adds a dot in the badge color, outlined in white, at the bitmap's top-right corner. The
 * constructor picks the bitmap and builds the paints once, while draw recomputes the placement
 * into the shared bounds rect on every call. Nothing here invalidates the drawable when selected
 * changes, so a change appears at the next draw. Alpha and color filters are ignored.
 */
package app.ui.badge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;

import app.core.TorlaNixApp;
import app.theme.UiHelper;
import app.util.PropertyReferenceFactory;

public class BadgeDrawable extends Drawable {

    public Bitmap bitmap;

    public Paint bitmapPaint;
    public Paint fillPaint;
    public Paint strokePaint;

    public Rect bounds;

    public boolean selected = false;

    public BadgeDrawable(Drawable drawable, int badgeColor) {
        // Throws ClassCastException when the given drawable is not a StateListDrawable.
        StateListDrawable stateListDrawable = (StateListDrawable) drawable;
        BitmapDrawable localBitmapDrawable = new BitmapDrawable();
        // mutate runs before the constant state is read, so this drawable stops sharing its state
        // with other drawables loaded from the same resource.
        stateListDrawable.mutate();
        Drawable.ConstantState constantState = stateListDrawable.getConstantState();
        if ((constantState instanceof DrawableContainer.DrawableContainerState)) {
            Drawable[] arrayOfDrawable = ((DrawableContainer.DrawableContainerState)constantState).getChildren();
            int count = arrayOfDrawable.length;
            // Keeps the last BitmapDrawable child; for children [bitmap A, shape, bitmap B], the
            // badge uses B.
            for (int i = 0; i < count; i++) {
                Drawable child = arrayOfDrawable[i];
                if ((child instanceof BitmapDrawable)) {
                    localBitmapDrawable = (BitmapDrawable)child;
                }
            }
        }
        bitmap = localBitmapDrawable.getBitmap();

        bitmapPaint = new Paint();
        fillPaint = new Paint();
        bounds = new Rect();

        fillPaint.setColor(badgeColor);
        // Copies fillPaint, then turns the copy into a 1dp white outline that is drawn over the
        // same circle.
        strokePaint = new Paint(fillPaint);
        strokePaint.setStrokeWidth(PropertyReferenceFactory.dpToPx(1f));
        strokePaint.setColor(Color.parseColor("#ffffff"));
        strokePaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void draw(Canvas canvas) {
        Rect drawableBounds = getBounds();
        // The rect starts at the origin, so placement ignores the left and top of getBounds().
        Rect container = new Rect(0, 0, drawableBounds.width(), drawableBounds.height());
        // Places the bitmap at its natural size centered in a rect of this drawable's size at the
        // origin, writing into bounds.
        Gravity.apply(Gravity.CENTER, bitmap.getWidth(), bitmap.getHeight(), container, bounds);
        canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);

        // Radius and vertical offset both come from 3dp. The dot's center sits on the bitmap's
        // right edge, so half of the dot lies beyond the bitmap.
        int radius = UiHelper.dpToPx(3.0F, TorlaNixApp.getAppResources().getDisplayMetrics());
        int offset = PropertyReferenceFactory.dpToPx(3.0F);
        if (selected) {
            canvas.drawCircle((float)this.bounds.right, (float)this.bounds.top + offset, (float)radius, fillPaint);
            canvas.drawCircle((float)this.bounds.right, (float)this.bounds.top + offset, (float)radius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
