/*
 * Appends the rows of a delivery-and-payment list to a vertical LinearLayout given by the caller:
 * dividers, section headers, payment rows, shipping rows, and clickable rows for weight-billed or
 * overseas shipping. Each add method builds or inflates one view and appends it to the container,
 * so rows appear in the order the methods are called. Payment and shipping rows use the same
 * promotion rule. When a display setting matches and its end time is still ahead, bindPromotion
 * fills a tag and a message; otherwise both views are hidden. collapseOthers and openShippingHelp
 * take a View so callers can pass them as click-listener method references.
 */
package app.product.deliverypayment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail;

import app.core.TorlaNixApp;
import app.core.R;
import app.api.ApiUrls;
import app.settings.AppConfig;
import app.navigation2.Navigator;
import app.price.PriceFormatHelper;
import app.theme.ColorResources;
import app.theme.UiHelper;
import app.salepage.payment.PaymentExpandableView;
import app.ui.dialog.CoroutineUtils;
import app.util.PropertyReferenceFactory;

import java.util.List;

public class DeliveryPaymentBuilder {

    /**
     * Vertical list that every add method appends to; its layout transition must already exist
     * when the constructor runs.
     */
    public LinearLayout container;
    public Context context;
    /**
     * Holds the sale page wrapper that DeliveryPaymentView reads the pay profile and shipping type
     * lists from.
     */
    public ShippingTypeHelper salePageHolder;
    public LayoutInflater inflater;

    public DeliveryPaymentBuilder(LinearLayout deliveryLayout, Context context, ShippingTypeHelper helper) {
        this.container = deliveryLayout;
        this.context = context;
        this.salePageHolder = helper;
        this.inflater = LayoutInflater.from(context);
        // getLayoutTransition returns null when the container has none, so the layout must already
        // carry a LayoutTransition. Enabling CHANGING also animates bounds changes of existing
        // children, such as an expandable row opening or closing.
        this.container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    @VisibleForTesting
    public void addDivider() {
        // A bare ImageView with no image set, so its WRAP_CONTENT height comes from the line
        // drawable used as its background.
        ImageView line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        line.setBackgroundResource(R.drawable.line_listview_common);
        container.addView(line);
    }

    public final void addPaymentItem(int deliverImgId, String imgTitle, String payTypeDef, List<ShopPayTypeDisplaySettingDetail> shopPayTypeDisplaySettingDetailList) {

        // Inflated with a null root, so layout_ attributes on the layout's root are not applied;
        // addView below gives it the container's default LinearLayout params.
        View view = inflater.inflate(R.layout.product_deliverypayment_payment, null);

        TextView paymentTitle = (TextView) view.findViewById(R.id.paymentTitle);
        ImageView paymentImage = (ImageView) view.findViewById(R.id.paymentImage);
        TextView paymentPromotionTag = (TextView) view.findViewById(R.id.paymentPromotionTag);
        TextView paymentPromotionMessage = (TextView) view.findViewById(R.id.paymentPromotionMessage);

        paymentImage.setImageResource(deliverImgId);
        paymentTitle.setText(PriceFormatHelper.formatPrices(imgTitle));

        ShopPayTypeDisplaySettingDetail settingDetail = null;

        // The first setting whose pay type matches payTypeDef ignoring case wins, the same rule as
        // findDetail; both payTypeDef and the list must be non-null. For example, a payTypeDef of
        // "ATM" matches a detail holding "atm".
        for (ShopPayTypeDisplaySettingDetail detail : shopPayTypeDisplaySettingDetailList) {
            if (payTypeDef.equalsIgnoreCase(detail.getPayTypeDef())) {
                settingDetail = detail;
                break;
            }
        }

        // The promotion shows only while the setting's end time is strictly after now. A missing
        // setting, or an end at or before now, hides both views with GONE so they take no space.
        if (settingDetail != null && settingDetail.getDisplayEndDateTime().getTimeLong() > System.currentTimeMillis()) {
            paymentPromotionTag.setVisibility(View.VISIBLE);
            paymentPromotionMessage.setVisibility(View.VISIBLE);
            bindPromotion(paymentPromotionTag, paymentPromotionMessage, settingDetail.getDisplayText(), settingDetail.getColorCode());
        } else {
            paymentPromotionTag.setVisibility(View.GONE);
            paymentPromotionMessage.setVisibility(View.GONE);
        }

        container.addView(view);
    }

    public void addShippingItem(String imgTitle, int deliverImgId, ShopShippingTypeDisplaySettingDetail settingDetail) {

        // The container is passed with attachToRoot false, so the XML layout params resolve
        // against it; the view is then added explicitly at the end.
        View view = inflater.inflate(R.layout.product_deliverypayment_shipping, container, false);

        TextView paymentTitle = (TextView) view.findViewById(R.id.paymentTitle);
        ImageView paymentImage = (ImageView) view.findViewById(R.id.paymentImage);
        TextView paymentPromotionTag = (TextView) view.findViewById(R.id.paymentPromotionTag);
        TextView paymentPromotionMessage = (TextView) view.findViewById(R.id.paymentPromotionMessage);

        paymentTitle.setText(PriceFormatHelper.formatPrices(imgTitle));
        paymentImage.setImageResource(deliverImgId);

        // The caller chooses settingDetail and may pass null; the same end-time rule as payment
        // rows decides whether the promotion shows.
        if (settingDetail != null && settingDetail.getDisplayEndDateTime().getTimeLong() > System.currentTimeMillis()) {
            paymentPromotionTag.setVisibility(View.VISIBLE);
            paymentPromotionMessage.setVisibility(View.VISIBLE);
            bindPromotion(paymentPromotionTag, paymentPromotionMessage, settingDetail.getDisplayText(), settingDetail.getColorCode());
        } else {
            paymentPromotionTag.setVisibility(View.GONE);
            paymentPromotionMessage.setVisibility(View.GONE);
        }

        container.addView(view);
    }

    public void addOverseaItem(String imgTitle, @DrawableRes int deliverImgId, int shopShippingTypeId, boolean goToInCountry) {
        View view = inflater.inflate(R.layout.product_deliverypayment_shipping_oversea, container, false);
        // Tapping the row opens a web view for the shop's shipping weight profile. The URL is
        // built at click time from the current shop id, this shipping type id and goToInCountry.
        // This row type never shows a promotion.
        view.setOnClickListener(v -> {
            String url = ApiUrls.shopShippingWeightProfileUrl(AppConfig.INSTANCE.getShopId(), shopShippingTypeId, goToInCountry);
            CoroutineUtils.startWebView(context, url, true);
        });
        TextView paymentTitle = (TextView) view.findViewById(R.id.paymentTitle);
        paymentTitle.setText(PriceFormatHelper.formatPrices(imgTitle));
        ((ImageView) view.findViewById(R.id.paymentImage)).setImageResource(deliverImgId);
        container.addView(view);
    }

    @VisibleForTesting
    public void addHeader(int titleResId) {
        // The title sits in a white RelativeLayout so it can be vertically centered inside it.
        RelativeLayout header = new RelativeLayout(context);
        header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        header.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        title.setLayoutParams(params);
        title.setText(context.getString(titleResId));
        // setTextSize with a single argument uses scaled pixels, so this is 11sp.
        title.setTextSize(11.0f);
        title.setTextColor(context.getResources().getColor(R.color.pay_and_deliver_tag));
        title.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        header.addView(title);

        DisplayMetrics display = TorlaNixApp.getAppResources().getDisplayMetrics();
        // Padding comes out as 16dp left, 8dp top, 0 right and 8dp bottom. The top value goes
        // through PropertyReferenceFactory, while left and bottom use UiHelper with the app's
        // display metrics.
        int leftRightPadding = UiHelper.dpToPx(16.0f, display);
        int topBottomPaddingTop = PropertyReferenceFactory.dpToPixels(8.0f);
        int topBottomPaddingBottom = UiHelper.dpToPx(8.0f, TorlaNixApp.getAppResources().getDisplayMetrics());
        header.setPadding(leftRightPadding, topBottomPaddingTop, 0, topBottomPaddingBottom);
        container.addView(header);
    }

    /**
     * Serves as the click listener of expandable payment rows. Every PaymentExpandableView child
     * except the clicked one is collapsed, leaving only the clicked row possibly open; other child
     * types are skipped.
     */
    public void collapseOthers(View view) {
        final int size = container.getChildCount();
        for (int i = 0; i < size; i++) {
            View v = container.getChildAt(i);
            if (v instanceof PaymentExpandableView && v != view) {
                ((PaymentExpandableView) v).collapse();
            }
        }
    }

    @Nullable
    public final ShopPayTypeDisplaySettingDetail findDetail(String payTypeDef, List<ShopPayTypeDisplaySettingDetail> shopPayTypeDisplaySettingDetailList) {
        for (ShopPayTypeDisplaySettingDetail detail : shopPayTypeDisplaySettingDetailList) {
            if (payTypeDef.equalsIgnoreCase(detail.getPayTypeDef())) {
                return detail;
            }
        }
        return null;
    }

    public void openShippingHelp(View view) {
        // The view argument is ignored; it only lets the method be used as an OnClickListener
        // reference. It opens the coupon list screen with the "shipping" key.
        Navigator.openCouponMainStopByList(context, "shipping");
    }

    public void bindPromotion(TextView textView1, TextView textView2, List<String> tags, String endTimeString) {
        // tags fills the two views in order. Two or more entries set the tag and the message, and
        // extras are ignored. One entry sets only the tag and leaves the message text as inflated.
        // With none, neither view changes. For example, ["New", "5% off"] puts "New" in the tag
        // and "5% off" in the message.
        if (tags.size() >= 2) {
            textView1.setText(tags.get(0));
            textView2.setText(tags.get(1));
        } else if (tags.size() >= 1) {
            textView1.setText(tags.get(0));
        }

        // The last argument is used as a color. When ColorResources.isHexColor accepts it, it
        // becomes the tag background and the message text color; otherwise both views keep their
        // layout colors.
        if (ColorResources.isHexColor(endTimeString)) {
            textView1.setBackgroundColor(Color.parseColor(endTimeString));
            textView2.setTextColor(Color.parseColor(endTimeString));
        }
    }

}
