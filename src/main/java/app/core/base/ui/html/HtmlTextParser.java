/*
 * Converts a cleaned HTML tree into styled text by walking each TagNode depth-first. Each node's
 * text is appended to a SpannableStringBuilder, and the styling of each tag is recorded as a span
 * over the range of text that the tag produced. appendNode does not set spans directly: it pushes
 * them onto a SpanStack, and the caller applies those callbacks to the builder after the walk. br
 * becomes a newline, block tags sit on their own lines, and colours come from a color attribute or
 * an inline style.
 */
package app.core.base.ui.html;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

/**
 * Turns CMS rich text (HTML, cleaned by HtmlCleaner) into styled text: paragraphs and line
 * breaks, bold, italic, underline, strike-through, colours and links.
 */
public class HtmlTextParser {

    /**
     * appendNode does not use this instance; it can parse raw HTML into the TagNode tree that
     * appendNode walks.
     */
    public final HtmlCleaner cleaner = new HtmlCleaner();

    /** Appends the node's text to the builder and pushes the spans of its tag onto the stack. */
    public void appendNode(SpannableStringBuilder builder, TagNode node, SpanStack spanStack, TagNode parent) {
        // A node with no name becomes the empty string, which matches no case below, so its
        // children are still appended but it adds no span.
        String name = node.getName() == null ? "" : node.getName().toLowerCase();
        // br carries no text of its own: it adds one newline and skips the block and span
        // handling.
        if (name.equals("br")) {
            builder.append('\n');
            return;
        }
        // Block tags are p, div, li and h1 to h6; a name such as h10 fails, because matches needs
        // the whole name to fit the pattern.
        boolean block = name.equals("p") || name.equals("div") || name.matches("h[1-6]") || name.equals("li");
        // A leading newline is added only when text exists and does not already end in one, so
        // "<p>a</p><p>b</p>" traces to "a\n" and then "a\nb\n", with no blank line between.
        if (block && builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
        // start and end bracket everything the node and its descendants append, so for
        // <b>x<i>y</i></b> bold covers "xy" and italic covers "y".
        int start = builder.length();
        for (Object child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                builder.append(((ContentNode) child).getContent());
            } else if (child instanceof TagNode) {
                appendNode(builder, (TagNode) child, spanStack, node);
            }
        }
        // end is taken before the trailing block newline, so no span covers that newline;
        // SpanStack.pushSpan also drops any range where end is not greater than start.
        int end = builder.length();
        if (name.equals("b") || name.equals("strong") || name.matches("h[1-6]")) {
            spanStack.pushSpan(new StyleSpan(Typeface.BOLD), start, end);
        } else if (name.equals("i") || name.equals("em")) {
            spanStack.pushSpan(new StyleSpan(Typeface.ITALIC), start, end);
        } else if (name.equals("u")) {
            spanStack.pushSpan(new UnderlineSpan(), start, end);
        } else if (name.equals("s") || name.equals("strike") || name.equals("del")) {
            spanStack.pushSpan(new StrikethroughSpan(), start, end);
        } else if (name.equals("a") && node.getAttributeByName("href") != null) {
            spanStack.pushSpan(new URLSpan(node.getAttributeByName("href")), start, end);
        }
        // Colour is checked on every tag, not only font, and it covers the same range as the tag's
        // own span.
        Integer color = colorOf(node);
        if (color != null) {
            spanStack.pushSpan(new ForegroundColorSpan(color), start, end);
        }
        if (block) {
            builder.append('\n');
        }
    }

    /** The colour of a font tag's color attribute or of a "color:" style, or null. */
    private static Integer colorOf(TagNode node) {
        // A color attribute wins; the style attribute is read only when there is no such
        // attribute.
        String value = node.getAttributeByName("color");
        String style = node.getAttributeByName("style");
        if (value == null && style != null) {
            // For "font-weight:bold; color: #FF0000", the second part splits into " color" and "
            // #FF0000", which trim to a match. The limit of 2 keeps colons inside the value, a key
            // such as background-color does not match, and a later color entry overrides an
            // earlier one.
            for (String part : style.split(";")) {
                String[] pair = part.split(":", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("color")) {
                    value = pair[1].trim();
                }
            }
        }
        if (value == null) {
            return null;
        }
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and known colour names; a value it rejects
        // with IllegalArgumentException, such as rgb(1,2,3), yields no colour.
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
