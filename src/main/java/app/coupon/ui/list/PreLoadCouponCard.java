/*
 * Shows a card with the same 181dp height, corner radius, elevation and white background as the
 * other coupon cards, but its content comes only from the inflated layout. bind and
 * setOnClickCouponListener accept their arguments and change nothing on the card.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.model.CouponData;
import app.theme.UiHelper;

public class PreLoadCouponCard extends CardView implements CouponItemView {

    public PreLoadCouponCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.coupon_ticket_pre_load, this, true);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                UiHelper.dpToPx((float) 181, this.getResources().getDisplayMetrics()));
        setLayoutParams(params);
        this.setRadius(UiHelper.dpToPx((float) 5, this.getResources().getDisplayMetrics()));
        this.setCardElevation(UiHelper.dpToPx((float) 1, this.getResources().getDisplayMetrics()));
        this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));
    }

    @Override
    public void bind(CouponData coupon) {

    }

    public void setOnClickCouponListener(CouponClickListener listener) {

    }
}
