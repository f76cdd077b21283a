/*
 * Holds one hot-sale ranking row: the constructor looks up the image, rank badge, rank text and
 * product info views once, and bind fills them from a HotSaleItem, deriving the one-based rank
 * from the list position.
 */
package app.favorite.hotsale;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductInfoTitleAndPriceLayout;

import app.ui.viewholder.BaseViewHolder;
import app.ui.helper.ImageLoader;

public class HotSaleViewHolder extends BaseViewHolder {

    public ImageView itemImage;
    public ImageView rankImage;
    public TextView rankText;
    public ProductInfoTitleAndPriceLayout infoLayout;

    public HotSaleViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1.0F);

        itemImage = (ImageView) itemView.findViewById(ViewIds.hot_sale_rank_item_img);
        rankImage = (ImageView) itemView.findViewById(ViewIds.hot_sale_rank_img);
        rankText = (TextView) itemView.findViewById(ViewIds.hot_sale_item_ranking);
        infoLayout = (ProductInfoTitleAndPriceLayout) itemView.findViewById(ViewIds.hot_sale_rank_info_layout);
        infoLayout.setLayoutPaddingByDp(12);
    }

    @Override
    public void bind(Object data, int position) {
        // The data must be the HotSaleItem wrapper: its model supplies the picture, and the
        // wrapper itself goes to the info layout.
        HotSaleItem item = (HotSaleItem) data;

        // Only a scheme is prefixed to the stored picture URL, so that URL is expected to begin
        // with "//".
        ImageLoader.getInstance(itemView.getContext()).loadImage("https:"+item.data.getPicUrl(), itemImage);
        infoLayout.setData(item);
        infoLayout.setFrom(itemView.getResources().getString(IdRes.ga_data_category_favorite_hot_sale));
        infoLayout.setViewType(itemView.getResources().getString(IdRes.fa_sale_page_category));

        int rank = position + 1;

        rankText.setText(String.valueOf(rank));

        // Both branches set visibility so a recycled row does not keep the badge; only rank 1
        // shows it.
        if(rank == 1) {
            rankImage.setVisibility(View.VISIBLE);
        } else {
            rankImage.setVisibility(View.INVISIBLE);
        }

        // Three-digit ranks get the smaller text: position 99 gives rank 100 at 24dp, while
        // position 98 gives rank 99 at 30dp.
        if(rank > 99) {
            rankText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            rankText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }
    }

}
