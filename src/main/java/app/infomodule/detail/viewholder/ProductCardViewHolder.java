/*
 * Shows a product entry in the small product card. bind first picks the add-to-cart tracker that
 * matches the tracking category. It then turns the raw product row into a ProductCardEntity with
 * full image URLs and a non-null name and prices. Once data is bound, a tap on the card opens the
 * product's sale page from the listener's host fragment.
 */
package app.infomodule.detail.viewholder;

import android.view.View;

import com.torlanix.category.productcardcomponent.ProductCardComponentView;
import com.torlanix.category.ui.SmallProductCardComponentView;
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import app.json.Timestamp;
import app.shop.module.infomodule.R;
import app.infomodule.ui.detail.InfoDetailAdapter;
import app.infomodule.ui.detail.InfoModuleItemViewHolder;
import app.infomodule.ui.detail.InfoWebViewClient;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.ProductItem;
import app.productcard.ProductCardEntity;
import app.home.ui.InfoModuleAlbumAddToCartTrack;
import app.home.ui.InfoModuleArticleAddToCartTrack;
import app.home.ui.InfoModuleVideoAddToCartTrack;
import app.ui.dialog.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import com.torlanix.data.model.cms.model.data.CmsProductCardEdge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductCardViewHolder extends InfoModuleItemViewHolder {

    public SmallProductCardComponentView cardView;

    public InfoDetailAdapter.ContentClickListener listener;

    /**
     * Category label set on the card. bind also compares it with three string resources, so it
     * must be non-null.
     */
    public String tracking;

    public InfoModuleCommonDetailDataItemList productData;

    public ProductCardViewHolder(final View itemView, final InfoDetailAdapter.ContentClickListener listener, final String tracking, final String departmentTitle) {
        super(itemView);

        this.listener = listener;
        cardView = (SmallProductCardComponentView) itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps before the first bind, or with no listener, do nothing. Otherwise the
                // listener must be an InfoWebViewClient so its fragment can be reached.
                if (listener == null || productData == null) {
                    return;
                }
                CoroutineUtils.startSalePage(
                        ((InfoWebViewClient) listener).host.getActivity(),
                        productData.getSalePageId());

            }
        });
        this.tracking = tracking;
    }

    @Override
    public void bind(final DetailItem mData, final int position) {
        this.productData = ((ProductItem) mData).itemData;
        cardView.setTracking(tracking);
        // Only an article, album or video category picks a tracker. Any other value leaves the
        // card's earlier mode in place, which on a reused card is the last one set.
        if (tracking.equals(itemView.getContext().getString(R.string.ga_data_category_favorite_infomodule_article))) {
            cardView.setAddShoppingCartMode(new InfoModuleArticleAddToCartTrack());
        } else if (tracking.equals(itemView.getContext().getString(R.string.ga_data_category_favorite_infomodule_album))) {
            cardView.setAddShoppingCartMode(new InfoModuleAlbumAddToCartTrack());
        } else if (tracking.equals(itemView.getContext().getString(R.string.ga_data_category_favorite_infomodule_video))) {
            cardView.setAddShoppingCartMode(new InfoModuleVideoAddToCartTrack());
        }
        ProductCardComponentView productCardView = cardView;
        InfoModuleCommonDetailDataItemList data = productData;
        int salePageId = data.getSalePageId();
        String title = data.getTitle();
        String name = title == null ? "" : title;
        // The stored picture URL has no scheme, so "https:" is put in front of it.
        String picUrl = "https:" + data.getPicUrl();
        Iterable<String> picList = data.getPicList();
        List<String> picUrls;
        if (picList != null) {
            // The list's initial capacity is the collection's size when known, and 10 otherwise.
            // Each picture gets the same "https:" prefix, and a null list becomes an empty one.
            ArrayList<String> urls = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(picList, 10));
            for (String pic : picList) {
                urls.add("https:" + pic);
            }
            picUrls = urls;
        } else {
            picUrls = CollectionsKt.emptyList();
        }
        // A zero timestamp and the fixed flags below are passed unchanged for every card.
        Timestamp timestamp = new Timestamp(0L);
        BigDecimal suggestPrice = data.getSuggestPrice();
        // Missing prices fall back to zero so the card always gets a value; a null suggested price
        // becomes 0.
        BigDecimal suggestPriceOrZero = suggestPrice == null ? BigDecimal.ZERO : suggestPrice;
        BigDecimal price = data.getPrice();
        BigDecimal priceOrZero = price == null ? BigDecimal.ZERO : price;
        productCardView.setup(new ProductCardEntity(salePageId, name, picUrls, picUrl, priceOrZero, suggestPriceOrZero,
                false, false, true, false, timestamp, false, 0, new CmsProductCardEdge(1.0), "", "", ""));
    }
}
