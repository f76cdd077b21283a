/*
 * Binds a list of free gifts to reusable grid cells for a BaseAdapter-backed view. The constructor
 * sorts the given list in place by ascending TotalPrice through FreeGiftComparator and keeps that
 * same list, so the caller's list is reordered and positions follow price order. getView inflates
 * a cell once and caches its child views in a FreeGiftViewHolder stored as the view's tag. On
 * every call it rebinds the image, the price title and the sold-out masks from the gift at that
 * position.
 */
package app.promotion.detail2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.promotion.FreeGift;

import app.promotion.LayoutRes;
import app.promotion.PromotionColorRes;
import app.promotion.ViewIds;
import app.core.ResourceIds2;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;
import app.ui.helper.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class FreeGiftAdapter extends BaseAdapter {

    public Context context;

    public ArrayList<FreeGift> gifts;

    public FreeGiftAdapter(Context context, ArrayList<FreeGift> gifts) {
        this.context = context;
        // Sorting happens before the list is stored, so getItem and getItemId at position 0 refer
        // to the cheapest gift.
        Collections.sort(gifts, new FreeGiftComparator(this));
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return this.gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.gifts.get(position).Id;
    }

    public class FreeGiftViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView maskView;
        public View soldOutMaskView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FreeGiftViewHolder holder;

        if (convertView == null) {
            holder = new FreeGiftViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutRes.promotion_detail_freegift_header_grid_item, null);
            holder.titleView = (TextView) convertView.findViewById(ViewIds.promotion_detail_freegift_header_grid_title);
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.promotion_detail_freegift_header_grid_img);
            holder.maskView = (TextView) convertView.findViewById(ViewIds.promotion_detail_freegift_header_grid_mask);
            holder.soldOutMaskView = convertView.findViewById(ViewIds.promote_detail_sold_out_mask_view);
            convertView.setId(gifts.get(position).SalePageId);
            // The holder is tagged onto the view so the else branch can reuse it without repeating
            // the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (FreeGiftViewHolder) convertView.getTag();
        }

        FreeGift gift = this.gifts.get(position);
        holder.titleView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(this.context.getResources().getColor(PromotionColorRes.cms_color_regularRed)));
        // The scheme is prepended here, so PicUrl is expected to arrive without one.
        ImageLoader.getInstance(context).loadImage("https:" + gift.PicUrl, holder.imageView);
        PriceDisplay price = PriceFormatHelper.create(gift.TotalPrice);
        price.withoutSymbol = false;
        holder.titleView.setText(context.getString(ResourceIds2.gift_total_price, price.toString()));
        // Both masks are set in each branch because a recycled cell may still show the sold-out
        // state of the gift it held before.
        if (gift.IsSoldOut) {
            holder.maskView.setVisibility(View.VISIBLE);
            holder.soldOutMaskView.setVisibility(View.VISIBLE);
        } else {
            holder.maskView.setVisibility(View.GONE);
            holder.soldOutMaskView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
