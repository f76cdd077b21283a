package app.coupon.model;

import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * Only built through Builder2, which has no build method, so the private constructor is not
 * reached by any code here. The coupon history's rows are built through Builder.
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

    // The coupon history's row (built through Builder, from the usage list): a coupon the member
    // used, or one that ran out unused; its imageUrl holds the name of the store it was used at,
    // once CouponHistoryPresenter has looked it up.
    public long couponId;
    public long slaveId;
    public TorlanixDate usedDateTime;
    public TorlanixDate expiredDateTime;
    /** Where it was used: "Online" or "Offline". */
    public String couponType;
    public String usingClientType;
    /** True when the coupon was never used. */
    public boolean isExpired;
    @Nullable
    public Integer locationId;
    public boolean isExchangeLocation;
    /** The discount type (a gift coupon is "Gift"). */
    public String cyteroType;
    public String cyteRoTypeDef;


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

    private CouponInfo(Builder builder) {
        couponId = builder.couponId;
        slaveId = builder.slaveId;
        name = builder.name;
        usedDateTime = builder.usedDateTime;
        expiredDateTime = builder.expiredDateTime;
        couponType = builder.couponType;
        usingClientType = builder.usingClientType;
        isExpired = builder.isExpired;
        locationId = builder.locationId;
        isExchangeLocation = builder.isExchangeLocation;
        cyteroType = builder.cyteroType;
        cyteRoTypeDef = builder.cyteRoTypeDef;
    }

    public static final class Builder {
        private long couponId;
        private long slaveId;
        private String name;
        private TorlanixDate usedDateTime;
        private TorlanixDate expiredDateTime;
        private String couponType;
        private String usingClientType;
        private boolean isExpired;
        @Nullable
        private Integer locationId;
        private boolean isExchangeLocation;
        private String cyteroType;
        private String cyteRoTypeDef;

        public Builder id(long v) { couponId = v; return this; }
        public Builder name(String v) { name = v; return this; }
        public Builder usingDateTime(TorlanixDate v) { usedDateTime = v; return this; }
        public Builder usingSource(String v) { couponType = v; return this; }
        public Builder usingChannelType(String v) { usingClientType = v; return this; }
        public Builder isUnused(boolean v) { isExpired = v; return this; }
        public Builder usingEndDateTime(TorlanixDate v) { expiredDateTime = v; return this; }
        public Builder cyteRoSlaveId(long v) { slaveId = v; return this; }
        public Builder exchangeLocationId(@Nullable Integer v) { locationId = v; return this; }
        public Builder isExchangeLocation(boolean v) { isExchangeLocation = v; return this; }
        public Builder discountTypeDef(String v) { cyteroType = v; return this; }
        public Builder cyteRoTypeDef(String v) { cyteRoTypeDef = v; return this; }

        public CouponInfo build() {
            return new CouponInfo(this);
        }
    }
}
