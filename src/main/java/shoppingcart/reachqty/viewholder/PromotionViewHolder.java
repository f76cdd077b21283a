/*
 * Fills a promotion row with its title, its rules as formatted lines followed by one more line,
 * and its date range. Only the rule lines are colored red. The notice image is wired to open the
 * rule page through the listener given at construction.
 */
package shoppingcart.reachqty.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;

import app.core.TorlaNixApp;
import app.view.utils.format.DateFormatter;
import shoppingcart.R;

public class PromotionViewHolder extends BaseViewHolder {

    /**
     * PromotionDetailClickListener reads this field when a click happens; a null value turns
     * notice clicks into no-ops.
     */
    public PromotionClickListener listener;

    public ImageView noticeImage;
    public TextView nameView;
    public TextView infoView;
    public TextView dueDateView;

    public PromotionViewHolder(View itemView, PromotionClickListener listener) {
        super(itemView);
        this.listener = listener;
        noticeImage = (ImageView) itemView.findViewById(R.id.shoppingcart_pomote_notice);
        nameView = (TextView) itemView.findViewById(R.id.shoppingcart_reach_qty_promotion_info_name);
        infoView = (TextView) itemView
                .findViewById(R.id.shoppingcart_reach_qty_promotion_info_infomation);
        dueDateView = (TextView) itemView
                .findViewById(R.id.shoppingcart_reach_qty_promotion_info_due_date);
    }

    @Override public void bind(Object detail) {
        PromotionDetail promotionDetail = (PromotionDetail) detail;
        nameView.setText(promotionDetail.PromotionDetail.Title);

        // Each rule is formatted with product_salepage_startwith_dot, and every rule after the
        // first is preceded by nextline. Rules A and B give fmt(A) + nextline + fmt(B), with no
        // leading separator.
        StringBuilder info = new StringBuilder();
        for (String rule : promotionDetail.PromotionDetail.Rules) {
            if (info.length() == 0) {
                info.append(TorlaNixApp.getContext().getString(app.R.string.product_salepage_startwith_dot, rule));
            } else {
                info.append(itemView.getContext().getString(app.R.string.nextline));
                info.append(TorlaNixApp.getContext().getString(app.R.string.product_salepage_startwith_dot, rule));
            }
        }

        // This is the length of the rules text alone; it is the end of the red span, so the
        // trailing line keeps its default color.
        int orgInfoLen = info.length();

        // The separator is appended even when there are no rules, so the text then begins with it.
        info.append(TorlaNixApp.getContext().getString(app.R.string.nextline));

        info.append(TorlaNixApp.getContext().getString(app.R.string.product_salepage_startwith_dot,
                TorlaNixApp.getContext().getString(R.string.shoppingcart_circular_added)));

        SpannableString ss = new SpannableString(info);
        ss.setSpan(new ForegroundColorSpan(ContextCompat
                        .getColor(itemView.getContext(),
                                R.color.cms_color_regularRed)), 0,
                orgInfoLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        infoView.setText(ss);

        Promotion promotion = promotionDetail.PromotionDetail;
        // getTime returns text that must parse as a long; a non-numeric value throws
        // NumberFormatException.
        DateFormatter dueDate = new DateFormatter(
                Long.parseLong(promotion.StartTime.getTime()),
                Long.parseLong(promotion.EndTime.getTime()));
        dueDate.prepare();
        dueDateView.setText(dueDate.toString());

        // A fresh listener is set on every bind, so a recycled row opens the detail it currently
        // shows.
        noticeImage.setOnClickListener(new PromotionDetailClickListener(this, promotionDetail));
    }

    /**
     * This interface has no methods; PromotionDetailClickListener casts it to the fragment's
     * handler.
     */
    public interface PromotionClickListener {
    }
}
