package app.coupon.model;

import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * Only built through Builder2, which has no build method, so the private constructor is not
 * reached by any code here.
 */
public class CouponInfo {

    public long id;
    public String name;
    public TorlanixDate startDate;
    public String description;
    public String note;
    public boolean enabled;
    public TorlanixDate endDate;

    @Nullable
    public String linkUrl;
    public long priority;

    @Nullable
    public String imageUrl;

    @Nullable
    public Integer sortNo;

    @Nullable
    public String label;


    private CouponInfo(Builder2 builder) {
        id = builder.id;
        name = builder.name;
        startDate = builder.startDate;
        description = builder.description;
        note = builder.note;
        enabled = builder.enabled;
        endDate = builder.endDate;
        priority = builder.priority;
        sortNo = builder.sortNo;
        linkUrl = builder.linkUrl;
        // imageUrl and the builder's visible flag are not copied, so imageUrl stays null after
        // construction.
        label = builder.label;
    }

    public static final class Builder2 {
        public long id;
        public String name;
        public TorlanixDate startDate;
        public String description;
        public String note;
        public boolean enabled;
        public TorlanixDate endDate;
        public long priority;
        @Nullable
        public Integer sortNo;
        public boolean visible;
        @Nullable
        public String linkUrl;
        @Nullable
        public String label;

    }
}
