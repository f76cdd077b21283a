/*
 * Binds one applicable-activity row: the title, the tag text, and, for gift activities only,
 * either a sold-out label or a gift thumbnail. bind is the generic entry point; it casts the model
 * and passes it to bindModel. bindModel sets the visibility of both the label and the thumbnail in
 * every branch, so a recycled row does not keep the previous row's visibility.
 */
package product.activityevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.ui.ProductSmallTagView;

import app.core.ResourceIds;
import app.price.PriceFormatHelper;
import app.ui.helper.ImageLoader;

import app.ui.viewholder.BaseViewHolder;

public class ActivityViewHolder extends BaseViewHolder {
    public TextView eventName;
    public ProductSmallTagView eventTag;
    public ImageView giftThumbnail;
    public TextView soldOutText;

    public ActivityViewHolder(View itemView) {
        super(itemView);
        this.eventTag = (ProductSmallTagView) itemView.findViewById(ResourceIds.tv_product_activity_viewholder_event_tag);
        this.eventName = (TextView) itemView.findViewById(ResourceIds.tv_product_activity_viewholder_event_name);
        this.giftThumbnail = (ImageView) itemView.findViewById(ResourceIds.iv_product_activity_viewholder_gift_thumbnail);
        this.soldOutText = (TextView) itemView.findViewById(ResourceIds.tv_product_activity_viewholder_gift_soldout);
    }

    @Override
    public void bind(Object model, int loadPosition) {
        this.bindModel(((ProductApplicableActivityDetailModel) model));
    }

    public void bindModel(ProductApplicableActivityDetailModel model) {
        // The title passes through PriceFormatHelper.formatPrices before it is shown.
        this.eventName.setText(PriceFormatHelper.formatPrices(model.title));
        this.eventTag.setText(model.sourcePage);
        boolean isGift = model.type == ProductApplicableActivityDetailModel.ApplicableType.Gift;
        if (isGift) {
            // A null or empty picUrl counts as having no picture.
            boolean hasGiftUrl = model.picUrl != null && model.picUrl.length() > 0;
            // Sold out is checked before the picture. A gift with sellingQty 0 and a picUrl shows
            // the label with the thumbnail INVISIBLE, while sellingQty 5 with a picUrl hides the
            // label and loads the image.
            boolean isSoldOut = model.sellingQty == 0;
            if (isSoldOut) {
                this.soldOutText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the thumbnail's space in the layout while the
                // sold-out label shows.
                this.giftThumbnail.setVisibility(View.INVISIBLE);
            } else if (hasGiftUrl) {
                String url = model.picUrl;
                this.soldOutText.setVisibility(View.GONE);
                this.giftThumbnail.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).displayImage(url, this.giftThumbnail);
            } else {
                // A gift that is in stock but has no picture hides both views.
                this.soldOutText.setVisibility(View.GONE);
                this.giftThumbnail.setVisibility(View.GONE);
            }
        } else {
            // Activities that are not gifts show neither the thumbnail nor the sold-out label.
            this.soldOutText.setVisibility(View.GONE);
            this.giftThumbnail.setVisibility(View.GONE);
        }
    }

}
