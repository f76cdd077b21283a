package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Feed entry pairing a coupon with its shop and display dates.
 */
public final class PhpCouponItem extends AbstractBaseModel implements Parcelable {

    public PhpCouponElement coupon;
    public PhpCouponShopElement shop;
    public long start_date_timestamp;
    public long end_date_timestamp;

    public PhpCouponShopElement getShop() {
        return shop;
    }

    public PhpCouponElement getCoupon() {
        return coupon;
    }

    public PhpCouponItem() {
    }

    public PhpCouponItem(@NonNull CouponListPageQuery.Feed feed) {
        this.coupon = new PhpCouponElement(feed.getCoupon());
        this.shop = new PhpCouponShopElement(feed.getShop());
        this.content = new PhpContentElement();
        this.content.uuid = feed.getContent().getUuid();
        // These calls come before the null checks below, so a null start or end date throws here
        // first.
        this.start_date_timestamp = feed.getStartDate().getTimestampMillis();
        this.end_date_timestamp = feed.getEndDate().getTimestampMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        if (feed.getStartDate() != null) {
            this.start_date = dateFormat.format(feed.getStartDate().toDate());
        }
        if (feed.getEndDate() != null) {
            this.end_date = dateFormat.format(feed.getEndDate().toDate());
        }
        try {
            // A non-numeric feed id is stored as 0.
            this.id = Integer.parseInt(feed.getId());
        } catch (NumberFormatException ignored) {
            this.id = 0;
        }
    }

    /**
     * Leaves shop null, and writeToParcel calls shop.writeToParcel, so parcelling an item built
     * this way throws.
     */
    public PhpCouponItem(@NonNull Android_getSidebarQuery.Feed feed) {
        this.coupon = new PhpCouponElement(feed.getCoupon());
        this.content = new PhpContentElement();
        // The dates as the coupon API writes them (and CouponRules.isUsable parses them); Timestamp has no toString of its own.
        this.start_date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(feed.getStartDate().toDate());
        this.end_date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(feed.getEndDate().toDate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested models are written inline without a presence marker, so neither may be null; the
        // parcel constructor reads them back in this order.
        this.coupon.writeToParcel(dest, flags);
        this.shop.writeToParcel(dest, flags);
        // The timestamps, content and id are not parcelled and come back as defaults.
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
    }

    public static final Parcelable.Creator<PhpCouponItem> CREATOR = new Parcelable.Creator<PhpCouponItem>() {
        @Override
        public PhpCouponItem createFromParcel(Parcel source) {
            return new PhpCouponItem(source);
        }

        @Override
        public PhpCouponItem[] newArray(int size) {
            return new PhpCouponItem[size];
        }
    };

    private PhpCouponItem(Parcel in) {
        this.coupon = PhpCouponElement.CREATOR.createFromParcel(in);
        this.shop = PhpCouponShopElement.CREATOR.createFromParcel(in);
        this.start_date = in.readString();
        this.end_date = in.readString();
    }
}
