package app.coupon.model;

import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One row of the coupon history: a coupon the member used, or one that ran out unused.
 */
public class CouponInfo {

    public long couponId;
    public long slaveId;
    public String name;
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

    /**
     * The name of the store it was used at, once CouponHistoryPresenter has looked it up.
     */
    @Nullable
    public String imageUrl;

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
