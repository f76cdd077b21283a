/*
 * Carries a coupon feed entry's shop title, copied from the CouponListPage query's shop, and moves
 * it between Android components as a Parcelable.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;

/**
 * The shop of a coupon feed entry.
 */
public final class PhpCouponShopElement implements Parcelable {
    public String title;

    /**
     * Copies only the title; the query object itself is not kept.
     */
    public PhpCouponShopElement(@NonNull CouponListPageQuery.Shop shop) {
        this.title = shop.getTitle();
    }

    /**
     * Private, so Parcel rebuilds go only through CREATOR; it reads the single string that
     * writeToParcel writes.
     */
    private PhpCouponShopElement(Parcel in) {
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    /**
     * Android looks up this field by name when it unparcels a shop.
     */
    public static final Parcelable.Creator<PhpCouponShopElement> CREATOR = new Parcelable.Creator<PhpCouponShopElement>() {
        @Override
        public PhpCouponShopElement createFromParcel(Parcel source) {
            return new PhpCouponShopElement(source);
        }

        @Override
        public PhpCouponShopElement[] newArray(int size) {
            return new PhpCouponShopElement[size];
        }
    };
}
