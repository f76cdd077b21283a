package app.salepage.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a rounded rectangle border over the whole canvas.
 */
public class RoundedBorderDrawable extends Drawable
{
    public float radiusX;
    public float radiusY;
    public float strokeWidth;
    public int color;

    /**
     * @param color the border color
     * @param rx the horizontal radius of the rounded arc corners.
     * @param ry the vertical radius of the rounded arc corners.
     * @param strokeWidth the border strokeWidth
     */
    public RoundedBorderDrawable(int color, float rx, float ry, float strokeWidth) {
        this.color = color;
        this.radiusX = rx;
        this.radiusY = ry;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {

        // The rectangle fills the whole canvas and the stroke is centred on its edge, so about
        // half the stroke width falls outside the canvas and is clipped.
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // A new Paint is made on every draw; alpha and color filter calls have no effect because
        // those methods are empty.
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rectF, radiusX, radiusY, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {

        // UNKNOWN opacity is reported regardless of the color, so callers cannot assume the
        // drawable is opaque or transparent.
        return PixelFormat.UNKNOWN;
    }
}
