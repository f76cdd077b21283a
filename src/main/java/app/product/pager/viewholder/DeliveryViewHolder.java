/*
 * Draws the delivery and payment row of a product page from a DeliveryModel: bind casts the model
 * and calls bindDelivery, which rebuilds a row of small payment icons inside the
 * ProductDeliveryLayout and then shows the free-shipping text. Icons are created fresh on every
 * bind and chosen by the ordinal of the PaymentType that PaymentType.determine returns for each
 * type string, and the free-shipping text passes through PriceFormatHelper before display.
 */
package app.product.pager.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.product.ProductDeliveryLayout;

import app.core.DrawableRes2;
import app.core.ResourceIds;
import e.a.q3.pagetype.PaymentType;
import app.productlist.item.DeliveryModel;
import app.theme.UiHelper;
import app.price.PriceFormatHelper;
import app.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class DeliveryViewHolder extends BaseViewHolder {

    /**
     * Holds the inner deliveryLayout container that receives the generated icon views.
     */
    public ProductDeliveryLayout deliveryLayout;
    public TextView freeShippingText;

    public DeliveryViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);

        deliveryLayout = itemView.findViewById(ResourceIds.viewholder_product_delivery_deliverylayout);
        freeShippingText = itemView.findViewById(ResourceIds.viewholder_product_delivery_free_shipping_text_textview);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        DeliveryModel delivery = (DeliveryModel) model;

        bindDelivery(delivery);
    }

    public void bindDelivery(DeliveryModel data) {
        ArrayList<String> typeList = data.typeList;
        // A null typeList skips the whole icon step and leaves the container as it is; an empty
        // list clears it and adds nothing.
        if (typeList != null) {
            ProductDeliveryLayout layout = deliveryLayout;
            // Old icons are removed first because this holder is reused for other rows and every
            // bind appends new ImageViews.
            layout.deliveryLayout.removeAllViews();
            int size = typeList.size();
            // shownCount counts only icons actually added, so unrecognised types do not use up one
            // of the five slots, and the loop still walks the whole list. Example: with seven
            // types where the second is unknown, icons are added for the first, third, fourth,
            // fifth and sixth, and the seventh is ignored.
            int shownCount = 0;
            for (int index = 0; index < size; index++) {
                // at most five payment icons are shown
                if (shownCount < 5) {
                    String type = typeList.get(index);
                    ImageView icon = new ImageView(layout.context);
                    // Each icon is 19 dp square with 4 dp margins on the left and right, converted
                    // through UiHelper.dpToPx with the layout's display metrics.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            UiHelper.dpToPx(19.0F, layout.getResources().getDisplayMetrics()),
                            UiHelper.dpToPx(19.0F, layout.getResources().getDisplayMetrics()));
                    params.setMargins(UiHelper.dpToPx(4.0F, layout.getResources().getDisplayMetrics()), 0,
                            UiHelper.dpToPx(4.0F, layout.getResources().getDisplayMetrics()), 0);
                    icon.setLayoutParams(params);
                    icon.setForegroundGravity(Gravity.CENTER);
                    boolean added;
                    // The icon is picked by enum ordinal, so reordering the PaymentType constants
                    // changes which drawable each type gets; ordinals 1, 17 and 7 to 9 all map to
                    // the credit card icon.
                    switch (PaymentType.determine(type).ordinal()) {
                        case 1:
                        case 17:
                            icon.setImageResource(DrawableRes2.icon_delivery_creditcard);
                            added = true;
                            break;
                        case 2:
                            icon.setImageResource(DrawableRes2.icon_delivery_fami);
                            added = true;
                            break;
                        case 3:
                            icon.setImageResource(DrawableRes2.icon_delivery_711);
                            added = true;
                            break;
                        case 4:
                            icon.setImageResource(DrawableRes2.icon_delivery_atm);
                            added = true;
                            break;
                        case 5:
                            icon.setImageResource(DrawableRes2.icon_delivery_cashondelivery);
                            added = true;
                            break;
                        case 6:
                            icon.setImageResource(DrawableRes2.icon_pay_type_line);
                            added = true;
                            break;
                        case 7:
                        case 8:
                        case 9:
                            icon.setImageResource(DrawableRes2.icon_delivery_creditcard);
                            added = true;
                            break;
                        case 10:
                            // This case swaps in new 24 dp square params with no margins,
                            // replacing the 19 dp params set above.
                            icon.setLayoutParams(new LinearLayout.LayoutParams(
                                    UiHelper.dpToPx(24.0F, layout.getResources().getDisplayMetrics()),
                                    UiHelper.dpToPx(24.0F, layout.getResources().getDisplayMetrics())));
                            icon.setImageResource(DrawableRes2.icon_pay_type_googlepay);
                            added = true;
                            break;
                        case 11:
                            icon.setImageResource(DrawableRes2.icon_pay_type_pxpay);
                            added = true;
                            break;
                        case 12:
                            icon.setImageResource(DrawableRes2.icon_pay_type_jkopay);
                            added = true;
                            break;
                        case 13:
                            icon.setImageResource(DrawableRes2.icon_pay_type_icashpay);
                            added = true;
                            break;
                        case 14:
                            icon.setImageResource(DrawableRes2.ic_icon_pay_type_payme);
                            added = true;
                            break;
                        case 15:
                            icon.setImageResource(DrawableRes2.icon_pay_aftee);
                            added = true;
                            break;
                        case 16:
                            icon.setImageResource(DrawableRes2.icon_delivery_hilife);
                            added = true;
                            break;
                        case 18:
                            icon.setImageResource(DrawableRes2.ic_custom_offline_payment);
                            added = true;
                            break;
                        // Ordinal 0 and any ordinal without a case leave added false, so the icon
                        // is discarded rather than added.
                        default:
                            added = false;
                            break;
                    }
                    if (added) {
                        layout.deliveryLayout.addView(icon);
                        shownCount++;
                    }
                }
            }
        }

        // A null freeShippingText leaves the text view untouched; otherwise it is made visible and
        // shows the formatted text.
        if (data.freeShippingText != null) {
            freeShippingText.setVisibility(View.VISIBLE);
            freeShippingText.setText(PriceFormatHelper.formatPrices(data.freeShippingText));
        }
    }
}
