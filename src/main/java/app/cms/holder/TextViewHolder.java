/*
 * Renders a CMS text block. Its HTML content is cleaned and walked into a span builder, spans
 * still open at the end are applied, and the result is set on the text view. The item view's
 * margins come from percentages of the screen width plus a fixed 8dp top and bottom. The text
 * gravity follows the align value.
 */
package app.cms.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.base.utils.NyLinkMovementMethod;

import app.core.Ids;
import app.core.TorlaNixApp;
import app.core.base.ui.html.HtmlTextParser;
import app.core.base.ui.html.SpanStack;
import app.theme.ThemeColorManager;
import app.cms.CmsAdapter;
import app.cms.item.TextItemData;
import app.util.PropertyReferenceFactory;

import org.htmlcleaner.TagNode;

public class TextViewHolder extends BaseBannerViewHolder {
    public TextView textView;
    public CmsAdapter.BlogTextListener listener;

    public TextViewHolder(
            View itemView,
            CmsAdapter.BlogTextListener listener) {
        super(itemView);
        textView = itemView.findViewById(Ids.tv_cms_blog_text_content);
        textView.setTextColor(Color.BLACK);

        this.listener = listener;
    }

    @Override
    public void bind(Object data) {
        TextItemData text = (TextItemData) data;
        // Each bind installs a new link listener carrying this holder and the current item.
        NyLinkMovementMethod
                .linkifyHtml(textView)
                .setOnLinkClickListener(new TextLinkClickListener(this, text));

        HtmlTextParser parser = new HtmlTextParser();
        try {
            TagNode node = parser.cleaner.clean(text.model.getContent());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpanStack spanStack = new SpanStack();
            parser.appendNode(builder, node, spanStack, null);
            // apply the spans still left open after parsing
            while (!spanStack.stack.isEmpty()) {
                spanStack.stack.pop().apply(parser, builder);
            }
            textView.setText(builder);
        } catch (Exception e) {
            // Any failure while cleaning or parsing leaves the view empty rather than showing
            // partial text.
            textView.setText("");
        }
        textView.setLinkTextColor(ThemeColorManager.getInstance().getLinkColor(Color.parseColor("#4A90E2")));

        // paddings are given in percent of the screen width
        final int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing keeps precision in integer math. With a 1080-pixel width, 5
        // percent gives 54 pixels, while 1080 * (5 / 100) would give 0.
        int paddingTop = widthPixels * text.model.getPaddingTop() / 100;
        int paddingBottom = widthPixels * text.model.getPaddingBottom() / 100;
        int paddingLeft = widthPixels * text.model.getPaddingLeft() / 100;
        int paddingRight = widthPixels * text.model.getPaddingRight() / 100;
        int dpPadding = PropertyReferenceFactory.dpToPx(TorlaNixApp.appContext, 8);
        // The extra 8dp goes only to the top and bottom margins. Left and right use the
        // percentages alone.
        params.setMargins(paddingLeft, paddingTop + dpPadding, paddingRight, paddingBottom + dpPadding);
        itemView.setLayoutParams(params);

        // Any align value other than the three listed falls back to start gravity, the same as
        // left.
        switch (text.model.getAlign()) {
            case "left":
                textView.setGravity(Gravity.START);
                break;
            case "right":
                textView.setGravity(Gravity.END);
                break;
            case "center":
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            default:
                textView.setGravity(Gravity.START);
        }
    }
}
