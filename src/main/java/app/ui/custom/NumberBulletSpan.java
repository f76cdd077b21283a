package app.ui.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Numbers a paragraph: draws "1.", "2.", ... in the paragraph's own paint, in a leading margin twice
 * the given text size wide.
 */
public class NumberBulletSpan implements LeadingMarginSpan {
    public final float textSize;
    public final String number;

    public NumberBulletSpan(float textSize, int number) {
        this.textSize = textSize;
        this.number = number + ".";
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) (textSize * 2);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the paragraph's first line carries the number; wrapped lines keep just the margin.
        if (first) {
            canvas.drawText(number, x, baseline, paint);
        }
    }
}
