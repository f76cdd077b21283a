/*
 * Builds a read-only rule page from a PromotionDetail in the arguments: title, date range, detail
 * text, a list of rules and a calculation note. Each rule is formatted with a dot-prefix string
 * and joined with a newline resource. A fixed closing line is added after them, and only the
 * promotion's own rules are coloured red. The note fills four placeholders with the same price,
 * 100, formatted without a currency symbol, and renders the result as HTML.
 */
package app.shoppingcart.promotion;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlanix.data.model.promotion.PromotionDetail;

import app.core.ResourceIds2;
import app.cart.filter.ColorRes2;
import app.cart.filter.LayoutIds;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.ui.BaseFragment;
import app.view.utils.format.DateFormatter;

import java.math.BigDecimal;

/**
 * 顯示組合階梯滿件優惠活動規則
 *
 */
public class ReachQtyRuleFragment extends BaseFragment {
    public TextView titleView;

    public TextView dateView;

    public TextView detailView;

    public LinearLayout ruleLayout;

    public TextView descriptionView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.shoppingcart_reachqty_promoterule, null);

        // The arguments must hold a PromotionDetail under this exact key; its fields are read
        // below without null checks.
        PromotionDetail promotionDetail = getArguments().getParcelable("promotion_detial");

        this.titleView = rootView.findViewById(ViewIds.shoppingcart_reachqty_promoterule_title);
        this.titleView.setTextColor(ThemeColorManager.getInstance().getBlackColor(ColorResources.getTabItemlistFontColor()));
        this.dateView = rootView.findViewById(ViewIds.shoppingcart_reachqty_promoterule_date);
        this.detailView = rootView.findViewById(ViewIds.shoppingcart_reachqty_promoterule_detail);
        this.ruleLayout = rootView.findViewById(ViewIds.shoppingcart_reachqty_promoterule_rule);
        this.descriptionView = rootView.findViewById(ViewIds.shoppingcart_reachqty_promoterule_description);

        this.titleView.setText(promotionDetail.PromotionDetail.Title);
        // StartTime and EndTime give their values as strings, and Long.parseLong throws
        // NumberFormatException if either is not a whole number.
        DateFormatter dateFormatter = new DateFormatter(Long.parseLong(promotionDetail.PromotionDetail.StartTime.getTime()), Long.parseLong(promotionDetail.PromotionDetail.EndTime.getTime()));
        dateFormatter.applyFormat();
        this.dateView.setText(dateFormatter.toString());
        this.detailView.setText(promotionDetail.PromotionDetail.Detail);

        // Inflated with ruleLayout for its layout parameters but not attached, since addView below
        // attaches it once.
        TextView ruleTextView = (TextView) inflater.inflate(LayoutIds.shoppingcart_reachqty_promoterule_rule_layout, ruleLayout, false);

        StringBuilder sb = new StringBuilder();
        for (String rule : promotionDetail.PromotionDetail.Rules) {
            // Only the first rule has no newline before it, so rules A and B give fmt(A), newline,
            // fmt(B).
            if (sb.length() == 0) {
                sb.append(getString(ResourceIds2.product_salepage_startwith_dot, rule));
            } else {
                sb.append(getContext().getString(ResourceIds2.nextline));
                sb.append(getString(ResourceIds2.product_salepage_startwith_dot, rule));
            }
        }
        // Taken before the closing line is added, so the red span covers just the promotion's
        // rules; with no rules it is 0 and nothing turns red.
        int length = sb.length();

        sb.append(getContext().getString(ResourceIds2.nextline));
        sb.append(getString(ResourceIds2.product_salepage_startwith_dot, getString(StringRes2.shoppingcart_circular_added)));

        SpannableString ss = new SpannableString(sb);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes2.cms_color_regularRed)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ruleTextView.setText(ss);
        ruleLayout.addView(ruleTextView);

        // Each price is built from 100 with the symbol turned off, giving the four plain strings
        // for the note's placeholders.
        PriceDisplay firstPrice = PriceFormatHelper.create(BigDecimal.valueOf(100));
        firstPrice.withoutSymbol = true;
        String firstText = firstPrice.toString();
        PriceDisplay secondPrice = PriceFormatHelper.create(BigDecimal.valueOf(100));
        secondPrice.withoutSymbol = true;
        String secondText = secondPrice.toString();
        PriceDisplay thirdPrice = PriceFormatHelper.create(BigDecimal.valueOf(100));
        thirdPrice.withoutSymbol = true;
        String thirdText = thirdPrice.toString();
        PriceDisplay fourthPrice = PriceFormatHelper.create(BigDecimal.valueOf(100));
        fourthPrice.withoutSymbol = true;
        String fourthText = fourthPrice.toString();

        descriptionView.setText(Html.fromHtml(getString(StringRes2.select_coupon_caculate_description,
                firstText,
                secondText,
                thirdText,
                fourthText)));

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitle(getString(StringRes2.shoppingcart_reachqty_rule_title));
    }
}
