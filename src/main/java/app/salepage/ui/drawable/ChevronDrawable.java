/*
 * Draws a right-pointing chevron outline in the given color, centred vertically on the canvas clip
 * bounds: two 3 px anti-aliased strokes meet at a tip near the left edge.
 */
package app.salepage.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ChevronDrawable extends Drawable
{

    public int color;

    public ChevronDrawable(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);
        paint.setStrokeWidth(3);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        Rect frame = canvas.getClipBounds();
        // (int) 14.3 is 14 and (int) 15.2 is 15, so a clip bottom of 100 gives the points (0,35),
        // (14,50) and (0,65); Math.max keeps y from going below 0 on short clips.
        Point p1 = new Point((int) 14.3, Math.max(frame.bottom / 2, 0));
        Point p2 = new Point(0, Math.max(frame.bottom / 2 - (int) (15.2), 0));
        Point p3 = new Point(0, Math.max(frame.bottom / 2 + (int) (15.2), 0));
        p1.x += 0;
        p2.x += 0;
        p3.x += 0;
        Path path = new Path();
        // The path runs from the top point to the tip and back down to the bottom point, leaving
        // the left side open.
        path.moveTo(p2.x, p2.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p3.x, p3.y);
        canvas.drawPath(path, paint);
    }

    /**
     * Alpha and colour filter calls have no effect, and getOpacity reports UNKNOWN.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
