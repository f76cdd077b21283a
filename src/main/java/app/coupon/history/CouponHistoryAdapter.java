/*
 * Shows coupon usage history in a RecyclerView, with each history item reporting its own view
 * type. Type 0 rows are coupon entries drawn by a custom item view, type 1 rows are inflated line
 * views, and type 2 rows show when the list was last updated. For a coupon entry it picks the date
 * (use time or expiry time), a wording for how or where the coupon was used, and whether the row
 * is clickable and shows a barcode.
 */
package app.coupon.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds2;
import app.coupon.ColorRes2;
import app.coupon.DrawableRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.model.CouponInfo;
import app.theme.UiHelper;
import app.view.utils.format.DateUtils;
import couponhistory.holder.BaseViewHolder;
import couponhistory.holder.EmptyViewHolder;
import couponhistory.holder.FooterViewHolder;
import couponhistory.holder.ItemViewHolder;
import couponhistory.item.CouponHistoryItemView;
import couponhistory.model.CouponItem;
import couponhistory.model.HistoryItem;
import couponhistory.model.TimeHeaderItem;
import cytero.CyteRoUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no rows until items is filled from outside this class.
     */
    public List<HistoryItem> items = new ArrayList<>();
    /**
     * Used only for the footer's tint colors; holders are inflated from the parent's context.
     */
    public Context context;

    public CouponHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type drives both holder creation and binding below.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;

        if (viewType != 0) {
            if (viewType == 1) {
                holder = new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.coupon_history_item_line_view, viewGroup, false));
            } else if (viewType == 2) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.coupon_history_item_footer_view, viewGroup, false);
                // Tints the footer's dot drawable, passing the same color resource for both color
                // arguments.
                Drawable drawable = UiHelper.createTintedDrawable(DrawableRes2.coupon_history_timepoint_gray, context.getResources().getColor(ColorRes2.cms_color_black_40), context.getResources().getColor(ColorRes2.cms_color_black_40));
                ((ImageView) inflate.findViewById(ViewIds.iv_coupon_history_item_footer_circle)).setImageDrawable(drawable);
                holder = new FooterViewHolder(inflate);
            }
        } else {
            CouponHistoryItemView couponHistoryItemView = new CouponHistoryItemView(viewGroup.getContext());
            // Every coupon row gets a click listener that holds this adapter; whether the row can
            // be clicked is set per row during binding.
            couponHistoryItemView.setOnCouponHistoryItemClickListener(new CouponHistoryClickListener(this));
            holder = new ItemViewHolder(couponHistoryItemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) baseViewHolder;
        int itemViewType = holder.getItemViewType();
        String stateWording;
        // Type 1 rows need no binding. Type 2 rows show the update time, and type 0 rows show the
        // coupon details.
        if (itemViewType != 0) {
            if (itemViewType == 2) {
                TimeHeaderItem item = (TimeHeaderItem) items.get(position);
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                long timestamp = item.timestamp;
                Resources resources = footerViewHolder.footerText.getResources();
                // The timestamp is taken from the footer item, formatted with the date format
                // resource and placed in the update-time string.
                String updateTime = DateUtils.formatDate(timestamp, resources.getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm_ss_1));
                footerViewHolder.footerText.setText(resources.getString(StringRes2.coupon_history_footer_updatetime, updateTime));
            }
        } else {
            CouponItem couponItem = (CouponItem) items.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            CouponInfo coupon = couponItem.coupon;
            CouponHistoryItemView couponHistoryItemView = itemViewHolder.item;
            couponHistoryItemView.couponData = coupon;
            long timeLong;
            // Unexpired coupons are dated by their use time and labeled by where they were used;
            // expired ones are dated by expiry time and get the expired wording.
            if (!coupon.isExpired) {
                timeLong = coupon.usedDateTime.getTimeLong();
                boolean isOfflineCoupon = CouponHistoryItemView.CouponType.from(coupon.couponType) == CouponHistoryItemView.CouponType.Offline;
                // imageUrl holds the location name merged in by the presenter, so any non-empty
                // value means the coupon was used at a known location.
                String locationName = coupon.imageUrl;
                if (locationName != null && !locationName.isEmpty()) {
                    stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_location);
                } else if (isOfflineCoupon) {
                    // Offline coupons without a location name also get the location wording,
                    // whether or not they are gifts.
                    if (CyteRoUtils.isGift(coupon.cyteroType)) {
                        stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_location);
                    } else {
                        stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_location);
                    }
                } else {
                    // Online coupons map the using client type by ordinal: 0 is web, 1 and 2 are
                    // app, and 3 is location, with separate wording for gift coupons. Any other
                    // ordinal gets the generic used text.
                    int ordinal = CouponHistoryItemView.ClientType.from(coupon.usingClientType).ordinal();
                    if (ordinal == 0) {
                        stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_web);
                    } else if (ordinal == 1 || ordinal == 2) {
                        stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_app);
                    } else if (ordinal == 3) {
                        if (CyteRoUtils.isGift(coupon.cyteroType)) {
                            stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_location_for_gift_coupon);
                        } else {
                            stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_use_source_location);
                        }
                    } else {
                        stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_used);
                    }
                }
            } else {
                timeLong = coupon.expiredDateTime.getTimeLong();
                stateWording = couponHistoryItemView.getResources().getString(StringRes2.coupon_history_expired);
            }
            // The date text has the year on the first line and month and day on the second.
            String year = String.valueOf(DateUtils.getYear(timeLong));
            String monthDay = DateUtils.formatDate(timeLong, couponHistoryItemView.getResources().getString(ResourceIds2.date_format_mm_dd));
            StringBuilder sb = new StringBuilder(year);
            sb.append("\n");
            sb.append(monthDay);
            couponHistoryItemView.dateText.setText(sb);
            couponHistoryItemView.timeText.setText(DateUtils.formatDate(timeLong, couponHistoryItemView.getResources().getString(ResourceIds2.date_format_hh_mm_ss)));
            couponHistoryItemView.nameText.setText(coupon.name);
            couponHistoryItemView.stateText.setText(stateWording);
            // Computed again because the earlier value exists only inside the unexpired branch.
            boolean isOfflineCoupon = CouponHistoryItemView.CouponType.from(coupon.couponType) == CouponHistoryItemView.CouponType.Offline;
            // Only an offline coupon that has not expired is clickable and shows its barcode.
            if (!isOfflineCoupon || coupon.isExpired) {
                couponHistoryItemView.setClickable(false);
                couponHistoryItemView.barcodeImage.setVisibility(View.GONE);
            } else {
                couponHistoryItemView.setClickable(true);
                couponHistoryItemView.barcodeImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
