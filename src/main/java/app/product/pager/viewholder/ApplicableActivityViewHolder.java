/*
 * Fills one applicable-activity row: bind casts the model to ApplicableModelHolder and hands it to
 * bindApplicableActivity, which sets the title and tag from the wrapped detail model, picks which
 * gift view to show and sets the background from the enabled flag.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.ui.ProductSmallTagView;

import app.core.ColorRes2;
import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.product.applicable.ApplicableModelHolder;
import app.ui.helper.ImageLoader;
import app.price.PriceFormatHelper;
import app.ui.viewholder.BaseViewHolder;

public class ApplicableActivityViewHolder extends BaseViewHolder {

    public ProductSmallTagView tagView;
    public TextView titleView;
    public ImageView giftImageView;
    public TextView giftSoldOutText;


    public ApplicableActivityViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);

        tagView = itemView.findViewById(ResourceIds.viewholder_product_applicable_activity_tag_textview);
        titleView = itemView.findViewById(ResourceIds.viewholder_product_applicable_activity_title_textview);
        giftImageView = itemView.findViewById(ResourceIds.viewholder_product_applicable_activity_gift_imageview);
        giftSoldOutText = itemView.findViewById(ResourceIds.viewholder_product_applicable_activity_gift_soldout_text);

    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        ApplicableModelHolder appAct = (ApplicableModelHolder) model;

        bindApplicableActivity(appAct);
    }

    public void bindApplicableActivity(ApplicableModelHolder data) {

        final ProductApplicableActivityDetailModel appAct = data.model;

        // The title goes through PriceFormatHelper.formatPrices; the tag shows sourcePage
        // unchanged.
        titleView.setText(PriceFormatHelper.formatPrices(appAct.title));
        tagView.setText(appAct.sourcePage);

        boolean isGiftActivity = appAct.type == ProductApplicableActivityDetailModel.ApplicableType.Gift;
        // Each branch sets both gift views, since a reused holder may still show the previous
        // row's gift state.
        if (isGiftActivity) {

            boolean hasPicUrl = !(appAct.picUrl == null || appAct.picUrl.length() <= 0);
            boolean outOfStock = appAct.sellingQty == 0;

            // Sold out takes precedence: with sellingQty 0 the label shows and the image turns
            // INVISIBLE, keeping its space, even when picUrl is set.
            if (outOfStock) {
                giftSoldOutText.setVisibility(View.VISIBLE);
                giftImageView.setVisibility(View.INVISIBLE);
            } else if (hasPicUrl) {
                String uri = appAct.picUrl;
                giftSoldOutText.setVisibility(View.GONE);
                giftImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).loadImage(uri, giftImageView);
            } else {
                // An in-stock gift with a null or empty picUrl hides both views with GONE, so they
                // take no space.
                giftSoldOutText.setVisibility(View.GONE);
                giftImageView.setVisibility(View.GONE);
            }

        } else {
            giftSoldOutText.setVisibility(View.GONE);
            giftImageView.setVisibility(View.GONE);
        }

        // Enabled rows get the white colour; disabled rows get the bg_salepage_gift_item drawable
        // instead.
        if (data.enabled) {
            itemView.setBackgroundColor(itemView.getContext().getResources().getColor(ColorRes2.white));
        } else {
            itemView.setBackground(itemView.getContext().getResources().getDrawable(DrawableRes2.bg_salepage_gift_item));
        }
    }
}
