/*
 * Shows a recommended product card from a SalePageItem: picture, title, a price without currency
 * symbol, and a favourite button. bind fills the views and gives the favourite button the product
 * id, title, price and the analytics labels it uses. A tap on the card logs events with the item's
 * 1-based position and calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.custom.FavoritePopBox;
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.SalePageItem;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.resources.ResourceProvider;
import app.resources.string.ColorRes;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.helper.ImageLoader;

public class RecommendedProductViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

    public ProductInfoSmallImageView pictureView;
    public TextView titleView;
    public TextView priceView;
    public FavoritePopBox favoriteButton;
    public int itemPosition;

    public RecommendedProductViewHolder(View itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        // Elevation and the button mode are set once at creation; bind changes neither.
        ViewCompat.setElevation(itemView, 1f);
        pictureView = itemView.findViewById(ResourceIds.vh_shop_home_sp_rcmd_pic);
        titleView = itemView.findViewById(ResourceIds.vh_shop_home_sp_rcmd_title);
        priceView = itemView.findViewById(ResourceIds.vh_shop_home_sp_rcmd_price);
        favoriteButton = itemView.findViewById(ResourceIds.vh_shop_home_sp_rcmd_fav_btn);
        favoriteButton.setMode(0);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = (SalePageItem) homeItem;
        this.position = position;

        SalePageItem rcmdItem = (SalePageItem) item;
        itemPosition = rcmdItem.position;

        ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + rcmdItem.data.item.PicUrl, pictureView);
        titleView.setText(rcmdItem.getTitle());

        // withoutSymbol must be set before toString, so the displayed text leaves out the currency
        // symbol.
        PriceDisplay priceDisplay = PriceFormatHelper.create(rcmdItem.getPrice());
        priceDisplay.withoutSymbol = true;

        String priceText = priceDisplay.toString();
        priceView.setText(priceText);
        // The colour is applied on every bind together with the text.
        priceView.setTextColor(ResourceProvider.getInstance().getResources().getColor(ColorRes.font_price));

        // The button is bound to this product's SalePageId on every bind, since the holder is
        // reused across products; its title, price and labels are set afterwards.
        favoriteButton.bindItem(rcmdItem.data.item.SalePageId, false);
        favoriteButton.title = rcmdItem.getTitle();
        // The item's price is stored on the button as a double.
        favoriteButton.price = rcmdItem.getPrice().doubleValue();
        favoriteButton.setFrom(favoriteButton.getContext().getString(ResourceIds2.ga_data_category_favorite_homepage));
        favoriteButton.setViewType(TorlaNixApp.appContext.getString(ResourceIds2.fa_home));
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
        // Adds 1 so the first item reports 1.
        AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                       itemPosition + 1,
                                       null);
        dispatchClick();
    }
}
