package com.torlanix.data.model.php;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.torlanix.graphql.api.coupon.CouponListPageQuery;

import java.util.ArrayList;

/**
 * A page of the coupon feed (Gson, or built from the CouponListPage query); null feed entries are
 * left out.
 */
public class PhpCouponList {
    @SerializedName("feed")
    public ArrayList<PhpCouponItem> feed = new ArrayList<>();

    public PhpCouponList() {
    }

    public PhpCouponList(@NonNull CouponListPageQuery.CouponListPage page) {
        if (page.getFeed() != null) {
            for (CouponListPageQuery.Feed item : page.getFeed()) {
                if (item != null) {
                    feed.add(new PhpCouponItem(item));
                }
            }
        }
    }
}
