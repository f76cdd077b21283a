/*
 * Decorates a wrapped text source by copying its text into a SpannableString and bolding the whole
 * length, so it can stack with other decorators.
 */
package e.a.x4.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class BoldText extends TextDecorator {

    public BoldText(TextSource wrapped) {
        super(wrapped);
    }

    @Override
    public CharSequence getText() {
        SpannableString boldString = new SpannableString(wrapped.getText());
        int length = boldString.length();

        // make the whole text bold
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // The exclusive flags keep text later inserted at either edge outside the bold span.
        boldString.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return boldString;
    }
}
