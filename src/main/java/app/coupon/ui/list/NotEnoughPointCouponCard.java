/*
 * Renders a points-exchange coupon as a fixed-size card with an exchange button labelled by its
 * point cost and a take-end date. Unlike the collected and exchanged cards, it fills price and
 * rule itself through CouponRuleTextFormatter and sets the title to a fixed string. Clicks are
 * handled only at card level, through setOnClickCouponListener.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.model.CouponData;
import coupon.ui.dialog.CouponRuleTextFormatter;
import app.coupon.list.CouponListPresenter;
import cytero.CyteRoUtils;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import java.util.Date;

public class NotEnoughPointCouponCard extends CardView implements CouponItemView {
    public TextView nameView;
    public Button exchangeButton;
    public TextView endTimeView;
    public TextView titleView;
    public TextView priceView;
    public TextView ruleView;
    public TextView useTagView;

    public CouponData coupon;

    public NotEnoughPointCouponCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.coupon_ticket_not_enough_point, this, true);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                UiHelper.dpToPx((float) 181, this.getResources().getDisplayMetrics()));
        setLayoutParams(params);
        this.setRadius(UiHelper.dpToPx((float) 5, this.getResources().getDisplayMetrics()));
        this.setCardElevation(UiHelper.dpToPx((float) 1, this.getResources().getDisplayMetrics()));
        this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

        this.nameView = this.findViewById(ViewIds.coupon_list_item_coupon_name);
        this.exchangeButton = this.findViewById(ViewIds.coupon_list_item_take_button);
        this.titleView = this.findViewById(ViewIds.coupon_list_item_title);
        this.endTimeView = this.findViewById(ViewIds.coupon_list_item_end_time);
        this.priceView = this.findViewById(ViewIds.coupon_list_item_price);
        this.ruleView = this.findViewById(ViewIds.coupon_list_item_rule);
        this.useTagView = this.findViewById(ViewIds.tv_coupon_list_item_use_tag_text);

        ThemeColorManager.getInstance().applyGeneralTag(this.useTagView);
    }

    @Override
    public void bind(CouponData coupon) {
        CouponRuleTextFormatter format = new CouponRuleTextFormatter(this.getContext());
        this.coupon = coupon;
        this.titleView.setText(StringRes2.coupon_list_item_title);
        this.nameView.setText(coupon.title);
        this.useTagView.setText(MisaRiaManager.getCouponTag(this.getContext(), this.coupon));
        this.priceView.setText(format.getDiscountText(coupon));
        this.ruleView.setText(format.getRuleText(coupon));

        // Point cost is percentValue truncated toward zero; for example 150.7 becomes 150 and is
        // inserted as text into the exchange label.
        int point = (int) coupon.percentValue;

        // bind forces visibility, horizontal offset and opacity back to defaults each time, so any
        // change made to these views earlier on this card does not carry over.
        this.exchangeButton.setVisibility(VISIBLE);
        this.exchangeButton.setTranslationX(0);
        this.exchangeButton.setAlpha(1);
        this.exchangeButton.setText(this.getContext().getString(
                StringRes2.coupon_point_exchange_list_point_exchange,
                String.valueOf(point)));

        this.endTimeView.setVisibility(VISIBLE);
        this.endTimeView.setTranslationX(0);
        this.endTimeView.setAlpha(1);
        // The date comes from expireDate and goes into the point-exchange take-end template.
        String endTimeString =
                CyteRoUtils.formatDate(this.getContext(), new Date(this.coupon.expireDate.getTimeLong()));

        String endTimeText =
                this.getContext().getString(
                        StringRes2.coupon_point_exchange_list_item_take_end_time,
                        endTimeString);

        this.endTimeView.setText(endTimeText);
    }

    public void setPresenter(CouponListPresenter presenter) {
    }

    public void setOnClickCouponListener(CouponClickListener clickListener) {
        // The listener is not stored; the lambda reads the coupon field at tap time, so it
        // reflects the last bind and passes null before any bind.
        this.setOnClickListener(view -> clickListener.onCouponClick(coupon));
    }
}
