/*
 * Pairs a coupon with its shop and its feed dates for list display, built from a coupon-list-page
 * feed, a sidebar feed or a parcel. The list-page constructor fills in the coupon, shop, content
 * uuid, formatted dates, their millisecond timestamps and a numeric id. The sidebar constructor
 * fills in only the coupon, an empty content and dates that include a time part. Parcelling
 * carries only the coupon, an optional shop and the two date strings.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;
import java.util.Locale;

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
        // Dates here have no time part. A null date leaves both its string and its timestamp at
        // their defaults, with the timestamp at 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        if (feed.getStartDate() != null) {
            this.start_date_timestamp = feed.getStartDate().getTimestampMillis();
            this.start_date = dateFormat.format(feed.getStartDate().toDate());
        }
        if (feed.getEndDate() != null) {
            this.end_date_timestamp = feed.getEndDate().getTimestampMillis();
            this.end_date = dateFormat.format(feed.getEndDate().toDate());
        }
        // A non-numeric or null id falls back to 0 rather than failing the whole item.
        try {
            this.id = Integer.parseInt(feed.getId());
        } catch (NumberFormatException ignored) {
            this.id = 0;
        }
    }

    /**
     * Leaves shop null; writeToParcel records it as absent, so an item built this way parcels
     * without a shop.
     */
    public PhpCouponItem(@NonNull Android_getSidebarQuery.Feed feed) {
        // Both feed dates are dereferenced below without null checks, so the sidebar feed must
        // carry both a start date and an end date.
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
        // Nested models are written inline; coupon may not be null, shop is preceded by a presence
        // marker. The parcel constructor reads them back in this order.
        this.coupon.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.shop != null ? 1 : 0));
        if (this.shop != null) {
            this.shop.writeToParcel(dest, flags);
        }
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

    /**
     * This constructor is private and reached only through CREATOR. It reads the coupon, then the
     * presence byte and the optional shop, then the two dates, mirroring writeToParcel, and it
     * does not call super(in) because writeToParcel writes no base fields.
     */
    private PhpCouponItem(Parcel in) {
        this.coupon = PhpCouponElement.CREATOR.createFromParcel(in);
        // Any nonzero marker means a shop follows, while 0 gives null without reading any further.
        this.shop = in.readByte() != 0 ? PhpCouponShopElement.CREATOR.createFromParcel(in) : null;
        this.start_date = in.readString();
        this.end_date = in.readString();
    }
}
