package app.core.base.ui.html;

import android.text.SpannableStringBuilder;

import java.util.Stack;

/**
 * The spans that HtmlTextParser collects while it walks the tags; each is applied to the text
 * once the walk is done.
 */
public class SpanStack {

    /** One span over a range of the built text. */
    public interface SpanCallback {
        void apply(HtmlTextParser parser, SpannableStringBuilder builder);
    }

    public final Stack<SpanCallback> stack = new Stack<>();

    public void pushSpan(final Object span, final int start, final int end) {
        if (end > start) {
            stack.push((parser, builder) -> builder.setSpan(span, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
    }
}
