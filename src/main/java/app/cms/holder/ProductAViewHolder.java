package app.cms.holder;

import android.view.View;

import com.torlanix.cms.views.CmsSmallProductComponentView;
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge;

import app.cms.CmsAdapter;
import app.cms.item.ProductAItem;

/**
 * Binds one ProductAItem into a small product card, hiding the card when the item carries no
 * product (the filler of an odd row).
 */
public class ProductAViewHolder extends BaseBannerViewHolder {

    public CmsAdapter.ProductListener onCmsProductClickListener;
    public CmsSmallProductComponentView cardView;

    public ProductAViewHolder(View itemView, CmsAdapter.ProductListener listener) {
        super(itemView);
        this.onCmsProductClickListener = listener;
        this.cardView = (CmsSmallProductComponentView) itemView;
    }

    @Override
    public void bind(Object object) {
        ProductAItem item = (ProductAItem) object;
        CmsProductCardEdge edge = item.getCardEdge() != null ? item.getCardEdge() : new CmsProductCardEdge(1.0);
        if (item.getProduct() != null) {
            itemView.setVisibility(View.VISIBLE);
            cardView.bindProduct(item.getProduct(), edge);
            cardView.setOnClickListener(new ProductClickListener(this, item));
        } else {
            cardView.setImageViewCustomSetting(edge);
            itemView.setVisibility(View.GONE);
        }
    }
}
