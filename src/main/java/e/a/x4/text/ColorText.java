/*
 * Decorates a wrapped text source by copying its text into a SpannableString and applying a
 * foreground color span over its whole length.
 */
package e.a.x4.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class ColorText extends TextDecorator {

    /**
     * An ARGB color int that is read on each getText call, so changing it affects only later
     * calls.
     */
    public int color;

    public ColorText(TextSource wrapped, int color) {
        super(wrapped);

        this.color = color;
    }

    @Override
    public CharSequence getText() {
        SpannableString colorString = new SpannableString(wrapped.getText());
        int length = colorString.length();

        // color the whole text
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        colorString.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return colorString;
    }
}
