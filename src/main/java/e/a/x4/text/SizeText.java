/*
 * Decorates a wrapped text source by copying its text into a SpannableString and setting an
 * absolute text size over the whole length.
 */
package e.a.x4.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class SizeText extends TextDecorator {

    public int size;

    public SizeText(TextSource wrapped, int size) {
        super(wrapped);

        this.size = size;
    }

    @Override
    public CharSequence getText() {
        SpannableString sizeString = new SpannableString(wrapped.getText());
        int length = sizeString.length();
        // create span with set size
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        sizeString.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sizeString;
    }
}
