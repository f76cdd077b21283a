/*
 * Renders a coupon that can no longer be used or collected as a fixed-size card with no countdown.
 * bind fills the name, tag and coupon info views, then branches on isUsing: an in-use coupon shows
 * its use-end date in a muted colour and at most one of two taken markers, otherwise the take-end
 * date from expireDate is shown with both markers hidden. A status line is picked from the
 * position of coupon.status in its enum. Only the detail button is passed to
 * MisaRiaManager.bindCouponViews, together with the listener stored by setOnClickCouponListener.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.model.CouponData;
import cytero.CyteRoUtils;
import app.theme.UiHelper;

import java.util.Date;

public class InvalidCouponCard extends CardView implements CouponItemView {

    public TextView couponNameView;
    public TextView goToDetailButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView priceView;
    public TextView ruleView;
    public TextView endTimeView;
    public TextView statusView;
    public TextView useTagView;
    /**
     * This marker and the next are mutually exclusive; bind shows at most one of them.
     */
    public View countdownTakenView;
    public View countdownTakenForProductView;

    public CouponData coupon;
    public CouponClickListener clickListener;

    public InvalidCouponCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.coupon_ticket_invalid, this, true);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                UiHelper.dpToPx((float) 181, this.getResources().getDisplayMetrics()));
        setLayoutParams(params);
        this.setRadius(UiHelper.dpToPx((float) 5, this.getResources().getDisplayMetrics()));
        this.setCardElevation(UiHelper.dpToPx((float) 1, this.getResources().getDisplayMetrics()));
        this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

        this.couponNameView = this.findViewById(ViewIds.coupon_list_item_coupon_name);
        this.iconView = this.findViewById(ViewIds.coupon_list_item_icon_img);
        this.titleView = this.findViewById(ViewIds.coupon_list_item_title);
        this.priceView = this.findViewById(ViewIds.coupon_list_item_price);
        this.ruleView = this.findViewById(ViewIds.coupon_list_item_rule);
        this.endTimeView = this.findViewById(ViewIds.coupon_list_item_end_time);
        this.statusView = this.findViewById(ViewIds.coupon_list_item_status);
        this.countdownTakenView = this.findViewById(ViewIds.coupon_list_item_countdown_taken);
        this.countdownTakenForProductView = this.findViewById(ViewIds.coupon_list_item_countdown_taken_for_product);
        this.goToDetailButton = this.findViewById(ViewIds.btn_coupon_list_item_go_to_detail);
        this.useTagView = this.findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
    }

    @Override
    public void bind(CouponData coupon) {
        this.coupon = coupon;
        this.couponNameView.setText(coupon.title);
        this.useTagView.setText(MisaRiaManager.getCouponTag(this.getContext(), this.coupon));

        // Fully qualified to tell this renderer apart from the package's CouponItemView interface
        // implemented by the card.
        coupon.ui.dialog.CouponItemView couponInfoRenderer = new coupon.ui.dialog.CouponItemView(this.getContext()
                , this.titleView
                , this.iconView
                , this.priceView
                , this.ruleView);
        couponInfoRenderer.bind(this.coupon);

        // An in-use coupon reports its use expiry; any other reports its take expiry from a
        // different field.
        if (coupon.isUsing) {
            String endTimeString = CyteRoUtils.formatDate(this.getContext(), new Date(coupon.useExpireDate.getTimeLong()));

            String useEndTimeText =
                    this.getContext().getString(
                            StringRes2.coupon_list_item_use_end_time,
                            endTimeString);

            this.endTimeView.setText(useEndTimeText);
            // Only this branch sets the text colour, using the black_40 resource.
            this.endTimeView.setTextColor(
                    ContextCompat.getColor(this.getContext(),
                            ColorRes2.cms_color_black_40));

            // The limited-time check comes first, so such coupons hide both markers even inside
            // CouponProductActivity; otherwise the host picks the product or the plain marker.
            if (this.coupon.isLimitedTime()) {
                this.countdownTakenView.setVisibility(GONE);
                this.countdownTakenForProductView.setVisibility(GONE);
            } else if (this.getContext() instanceof CouponProductActivity) {
                this.countdownTakenForProductView.setVisibility(VISIBLE);
                this.countdownTakenView.setVisibility(GONE);
            } else {
                this.countdownTakenForProductView.setVisibility(GONE);
                this.countdownTakenView.setVisibility(VISIBLE);
            }

        } else {
            // Reads expireDate here, not useExpireDate as the in-use branch does.
            String endTimeString = CyteRoUtils.formatDate(this.getContext(), new Date(coupon.expireDate.getTimeLong()));

            String takeEndTimeText =
                    this.getContext().getString(
                            StringRes2.coupon_list_item_take_end_time,
                            endTimeString);

            this.endTimeView.setText(takeEndTimeText);
            this.countdownTakenView.setVisibility(GONE);
            this.countdownTakenForProductView.setVisibility(GONE);
        }

        // status values are matched by their position in the status enum
        switch (coupon.status.ordinal()) {
            // Reordering or inserting enum constants shifts these positions and changes which text
            // appears; ordinal 6 gives out-of-stock, 4, 5 and 15 give invalidate.
            case 6:
                this.statusView.setText(StringRes2.coupon_list_item_status_out_of_stock);
                break;
            case 4:
            case 5:
            case 15:
                this.statusView.setText(StringRes2.coupon_list_item_status_invalidate);
                break;
            default:
                // Any other status empties the line so text from an earlier bind on this card does
                // not remain.
                this.statusView.setText("");
        }

        // Only the detail button is handed over; the other two view slots are null.
        MisaRiaManager.bindCouponViews(
                this.getContext(),
                goToDetailButton,
                null,
                null,
                this.coupon,
                this.clickListener);
    }

    public void setOnClickCouponListener(CouponClickListener clickListener) {
        this.clickListener = clickListener;
        // The lambda reads the coupon field when tapped, so it follows the latest bind.
        this.setOnClickListener(view -> clickListener.onCouponClick(coupon));
    }
}
