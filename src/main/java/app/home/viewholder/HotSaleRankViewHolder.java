/*
 * Renders one entry of a hot-sale ranking from a PriceItem: the product picture, the rank number,
 * a marker image for the top rank, and a title-and-price block. bind fills each view from the
 * item's HotSaleItem and rank. It hands the whole item to the info layout together with the
 * analytics source and view type. A tap on the row logs the ranking events with the 1-based list
 * position and then calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductInfoTitleAndPriceLayout;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.hotsale.model.HotSaleItem;
import app.home.item.PriceItem;
import app.home.item.HomeItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.ui.helper.ImageLoader;

public class HotSaleRankViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener  {


    public ImageView rankImage;
    public TextView rankText;
    public ImageView itemImage;
    public ProductInfoTitleAndPriceLayout infoLayout;
    /**
     * Comes from the PriceItem and is reported 1-based on tap.
     */
    public int itemPosition;

    public HotSaleRankViewHolder(View itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        // Elevation and padding are set once at creation because they do not depend on the bound
        // item.
        ViewCompat.setElevation(itemView, 1f);
        itemView.setOnClickListener(this);
        rankImage = itemView.findViewById(ResourceIds.vh_shop_home_hot_sale_rank_img);
        rankText = itemView.findViewById(ResourceIds.vh_shop_home_hot_sale_ranking);
        itemImage = itemView.findViewById(ResourceIds.vh_shop_home_hot_sale_rank_item_img);
        infoLayout = itemView.findViewById(ResourceIds.vh_shop_home_hot_sale_rank_info_layout);
        infoLayout.setLayoutPaddingByDp(12);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = (PriceItem) homeItem;
        this.position = position;
        PriceItem rankItem = (PriceItem) item;
        itemPosition = rankItem.position;
        HotSaleItem hotSale = rankItem.data.item;

        ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + hotSale.getPicUrl(), itemImage);

        // Only rank 1 shows the marker. INVISIBLE rather than GONE keeps its space, so every rank
        // lays out the same. Both branches run, so a recycled holder drops the marker left by a
        // previous first-place item.
        if(rankItem.data.rank == 1)
            rankImage.setVisibility(View.VISIBLE);
        else
            rankImage.setVisibility(View.INVISIBLE);
        // Integer.toString is needed because a plain int passed to setText would be read as a
        // string resource id.
        rankText.setText(Integer.toString(rankItem.data.rank));

        // setData receives the whole PriceItem; setFrom and setViewType then give it its analytics
        // labels.
        infoLayout.setData(rankItem);
        infoLayout.setFrom(TorlaNixApp.getAppResources().getString(ResourceIds2.ga_data_category_favorite_homepage));
        infoLayout.setViewType(TorlaNixApp.appContext.getString(ResourceIds2.fa_home));
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackLayoutTemplate(TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_hot_sale_sale_page));
        AnalyticsEvents.trackResultWay(TorlaNixApp.appContext.getString(ResourceIds2.fa_home),
                                       TorlaNixApp.appContext.getString(ResourceIds2.fa_old_hot_sale_ranking_pd),
                itemPosition+1,
                null);
        dispatchClick();
    }
}
