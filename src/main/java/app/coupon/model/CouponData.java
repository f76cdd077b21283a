/*
 * Carries one coupon's display and rule data in public fields. Callers fill a Builder, either
 * through its public fields or through fluent setters, several of which write the same builder
 * field. build() then hands the builder to the private constructor, which copies a chosen set of
 * builder fields across, some into differently named fields. The getters serve the IECoupon
 * interface, and the is-predicates classify the coupon by passing code, statusAlias or
 * discountType to MisaRiaManager or CyteRoUtils. CouponStatus lists the values the status field
 * may take.
 */
package app.coupon.model;

import androidx.annotation.Nullable;

import cytero.CyteRoUtils;
import app.coupon.exchange.MisaRiaManager;
import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.cytero.MemberTierLevel;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Immutable in intent but all fields are public; only Builder can construct it through the
 * private constructor.
 */
public class CouponData implements IECoupon {
    public String title;
    public String imageUrl;
    /**
     * The builder starts this at BigDecimal.ZERO, so it is null only when a caller passes null to
     * discountPrice or setDiscountAmount.
     */
    public BigDecimal discountPrice;
    public String code;
    public TorlanixDate startDate;
    public TorlanixDate expireDate;
    public TorlanixDate useStartDate;
    public TorlanixDate useExpireDate;
    /**
     * Holds the id last given to id, cyteRoId or setCouponId; getStartTime returns it unchanged.
     */
    public long startTimeMillis;
    /** The coupon's id as the coupon detail reads it: the value startTimeMillis holds. */
    public long couponId;
    public String couponNo;
    public String sourceType;
    public String description;
    public int limitCount;
    public BigDecimal maxDiscountLimit;
    /**
     * Filled from couponTotalCount or setCouponTotalCount, whose int argument is widened to long.
     */
    public long remainingCount;
    /**
     * Written by the builder's isUnused setter.
     */
    public boolean hasNormalCoupon;
    public CouponStatus status;
    public BigDecimal minPrice;
    public boolean pointExchange;

    public boolean online;
    public boolean offline;
    public boolean memberOnly;
    /**
     * Set by cyteRoTypeDef or setOriginalTypeDef; when it is non-null, isUsable and isExpired test
     * it in place of code.
     */
    public String statusAlias;
    /**
     * Receives the value given to setPointCost.
     */
    public double percentValue;
    public String cyteroUrl;

    public double discountPercent;
    public String discountType;

    /**
     * Receives the text given to setCountWarningText.
     */
    public String expireNote;
    public boolean autoUse;
    public String channelName;
    public String channelCode;
    public String redeemUrl;

    @Nullable
    public LocationListDataList locationList;

    /**
     * Boxed from the builder's primitive long, so after build it is never null and defaults to 0.
     */
    public Long expireTimeMillis;
    public int collectCount = 0;
    public String shortDescription = "";
    /**
     * Copied from builder.shippingProfileTypeDefDesc, which has no setter, so callers must assign
     * that builder field directly.
     */
    public String shippingMethodName;
    /**
     * Copied from the builder's typeDef, which couponTypeDef or setTypeDef set.
     */
    public String type;


    public int dailyLimit;
    public int exchangeCount;
    public String exchangeTag;
    @Nullable
    public Integer exchangeLocationId;
    public boolean exchangeLocation;
    public MisaRiaManager.ExchangeChannel exchangeChannel;
    @NonNull
    public List<String> storeIds;
    /**
     * Written by the builder's isAppAvailable setter.
     */
    public boolean collectable;
    public boolean exchangeable;

    public List<MemberTierLevel> tierLevels;

    /**
     * Has no builder setter; it is null unless builder.sortNo is assigned directly.
     */
    public Integer sortNo;

    public boolean isUsing, hasMinPrice, hasMemberTierLevel, isMatchMemberTierCondition, isApplicableForSomeProducts, isUsingEnabled, isAllMembers;
    public boolean directGift, isRewardChannel, isGiftChannel, isLockerExchange, isStoreExchange, hideNotice, isMultiLocation, isLocationExchangeType;
    public String useDurationType, branchStoreName, exchangeText, giftFeatures, memberLevelName;
    public int useDuringDay, useAfterDay, pieceThreshold, pieceThresholdBalance;
    /** The member's exchanged copy that a refund gives back: its slave id, as expireTimeMillis holds it. */
    public long exchangeId;
    public Integer salePageId;
    public List<String> useRules;

    static {
        new Builder().build();
    }

    /**
     * Copies only a subset of builder fields; builder fields such as subtitle, shopId and
     * salePageId are not carried over.
     */
    private CouponData(Builder builder) {
        title = builder.title;
        imageUrl = builder.imageUrl;
        discountPrice = builder.discountPrice;
        code = builder.code;
        startDate = builder.startDate;
        expireDate = builder.expireDate;
        useStartDate = builder.useStartDate;
        useExpireDate = builder.useExpireDate;
        startTimeMillis = builder.startTimeMillis;
        // Both fields take the same builder value, so after id(42) startTimeMillis and couponId
        // are both 42.
        couponId = builder.startTimeMillis;
        couponNo = builder.couponNo;
        sourceType = builder.sourceType;

        description = builder.description;
        limitCount = builder.limitCount;
        maxDiscountLimit = builder.maxDiscountLimit;
        statusAlias = builder.statusAlias;
        remainingCount = builder.remainingCount;
        hasNormalCoupon = builder.hasNormalCoupon;
        status = builder.status;
        minPrice = builder.minPrice;
        pointExchange = builder.pointExchange;
        online = builder.online;
        offline = builder.offline;
        memberOnly = builder.memberOnly;
        percentValue = builder.percentValue;
        cyteroUrl = builder.cyteroUrl;
        discountPercent = builder.discountPercent;
        discountType = builder.discountType;
        expireNote = builder.expireNote;
        autoUse = builder.autoUse;
        channelName = builder.channelName;
        channelCode = builder.channelCode;
        // cyteRoSlaveId(7) ends up as expireTimeMillis 7L and exchangeId 7. setExpireTimeMillis
        // writes expireDate instead and reaches neither of them.
        expireTimeMillis = builder.expireTimeMillis;
        exchangeId = builder.expireTimeMillis;
        collectCount = builder.collectCount;
        shortDescription = builder.shortDescription;
        dailyLimit = builder.dailyLimit;
        exchangeCount = builder.exchangeCount;
        exchangeTag = builder.exchangeTag;
        exchangeLocationId = builder.exchangeLocationId;
        exchangeLocation = builder.exchangeLocation;
        exchangeChannel = builder.exchangeChannel;
        // storeIds, tierLevels and useRules are assigned by reference, so this object and its
        // builder share the same list instances.
        storeIds = builder.storeIds;
        collectable = builder.collectable;
        exchangeable = builder.exchangeable;
        tierLevels = builder.tierLevels;
        sortNo = builder.sortNo;
        redeemUrl = builder.redeemUrl;
        isUsing = builder.isUsing;
        hasMinPrice = builder.hasMinPrice;
        hasMemberTierLevel = builder.hasMemberTierLevel;
        isMatchMemberTierCondition = builder.isMatchMemberTierCondition;
        isApplicableForSomeProducts = builder.isApplicableForSomeProducts;
        shippingMethodName = builder.shippingProfileTypeDefDesc;
        type = builder.typeDef;
        useDurationType = builder.useDurationType;
        useDuringDay = builder.useDuringDay;
        useAfterDay = builder.useAfterDay;
        pieceThreshold = builder.pieceThreshold;
        pieceThresholdBalance = builder.pieceThresholdBalance;
        salePageId = builder.salePageId;
        useRules = builder.useRules;
    }

    public long getStartTime() {
        return startTimeMillis;
    }

    public Long getExpireTime() {
        // Returns the boxed value from cyteRoSlaveId, or 0 if that setter was never called.
        return expireTimeMillis;
    }

    public boolean isUsable() {
        // Tests statusAlias when it is set and code only otherwise. With code "A" and statusAlias
        // null it tests "A"; with statusAlias "B" it tests "B" and ignores code.
        return MisaRiaManager.isCodeType(statusAlias == null ? code : statusAlias);
    }

    public boolean isExpired() {
        // Chooses between statusAlias and code the same way isUsable does, then asks
        // MisaRiaManager.isCardType.
        return MisaRiaManager.isCardType(statusAlias == null ? code : statusAlias);
    }

    public boolean isDiscountType() {
        // The literal is the receiver of equalsIgnoreCase, so a null discountType gives false on
        // that side, and "ByPrice" or "BYPRICE" both match.
        return CyteRoUtils.isByPercent(discountType) || "byprice".equalsIgnoreCase(discountType);
    }

    public boolean isUnlimited() {
        // Unlike isUsable, this tests both code and statusAlias and returns true if either one
        // matches.
        return MisaRiaManager.isFirstDownloadType(code) || MisaRiaManager.isFirstDownloadType(statusAlias);
    }

    public boolean isDiscountPercentType() {
        return CyteRoUtils.isGift(discountType);
    }

    @Override
    public double getDiscountPercent() {
        return discountPercent;
    }

    @Override
    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    @Override
    public String getDiscountTypeDef() {
        return discountType;
    }

    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        // Null maps to BigDecimal.ZERO, so callers can compute with the result without a null
        // check.
        if (this.maxDiscountLimit == null) {
            return BigDecimal.ZERO;
        }
        return maxDiscountLimit;
    }

    @Nullable
    @Override
    public Integer getExchangeLocationId() {
        return exchangeLocationId;
    }

    public boolean isLimitedTime() {
        // Applies the same either-field rule as isUnlimited, using isPointExchangeType.
        return MisaRiaManager.isPointExchangeType(code) || MisaRiaManager.isPointExchangeType(statusAlias);
    }


    public boolean isPriceType() {
        return CyteRoUtils.isShippingCouponDiscountType(discountType);
    }

    @Override
    public boolean isExchangeLocation() {
        return exchangeLocation;
    }

    @Override
    public boolean isHasNormalCoupon() {
        return hasNormalCoupon;
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    public boolean isNoLimit() {
        // Reads only code, and statusAlias plays no part; the result is true only when code fails
        // all three MisaRiaManager checks.
        final String code = this.code;
        return !MisaRiaManager.isCardType(code) && !MisaRiaManager.isCodeType(code)
                && !MisaRiaManager.isFirstDownloadType(code);
    }

    /**
     * There is no default: status stays null unless couponStatus or setStatus is called.
     */
    public enum CouponStatus {
        USED,
        COLLECTED,
        EXCHANGED,
        AVAILABLE,
        FIRST_DOWNLOAD_NOT_QUALIFIED,
        FIRST_DOWNLOAD_DEVICE_COLLECTED,
        NO_MORE_COUPONS,
        BEFORE_USE_TIME,
        AFTER_USE_TIME,
        BEFORE_COLLECT_TIME,
        AFTER_COLLECT_TIME,
        CAN_POINT_EXCHANGE,
        POINT_NOT_ENOUGH,
        COUPON_CANNOT_GET_POINT_INFO,
        PRE_LOAD,
        UNQUALIFIED,
        UNKNOWN
    }

    /**
     * Fluent setters return this so calls chain. Where several setters write one field, the last
     * call wins, e.g. discountPrice(a).setDiscountAmount(b) leaves b.
     */
    public static final class Builder {
        public String typeDef;
        public String title;
        public String subtitle;
        public int shopId;
        public BigDecimal discountPrice = BigDecimal.ZERO;
        public String code;
        public TorlanixDate startDate;
        public TorlanixDate expireDate;
        public TorlanixDate useStartDate;
        public TorlanixDate useExpireDate;
        public int usedCount;
        public long startTimeMillis;
        public String couponNo;
        public String sourceType;
        public String imageUrl;
        public int sortOrder;
        public String description;
        public boolean used;
        public int limitCount;
        public String note;
        public BigDecimal maxDiscountLimit = BigDecimal.ZERO;
        public long remainingCount;
        public boolean hasNormalCoupon;
        public String statusText;
        public CouponStatus status;
        public BigDecimal minPrice = BigDecimal.ZERO;
        public boolean pointExchange;

        public boolean online;
        public boolean offline;
        public boolean visible;
        public boolean expired;
        public boolean collected;
        public boolean memberOnly;
        public String statusAlias;
        public double percentValue;
        public String cyteroUrl;

        public double discountPercent;
        public String discountType;

        public String expireNote;
        public boolean autoUse;
        public String channelName;
        public String channelCode;
        public String redeemUrl;

        /**
         * Primitive, so an unset value reaches CouponData as 0L rather than null.
         */
        public long expireTimeMillis;

        public String shortDescription = "";

        public int collectCount = 0;

        public int dailyLimit;
        public int exchangeCount;
        public String exchangeTag;
        public Integer salePageId;
        @Nullable
        public Integer exchangeLocationId;
        public boolean exchangeLocation;
        public MisaRiaManager.ExchangeChannel exchangeChannel;
        @NonNull
        public List<String> storeIds = Collections.emptyList();
        public boolean collectable;

        public boolean exchangeable;
        public List<MemberTierLevel> tierLevels;

        public Integer sortNo;

        public boolean isUsing, hasMinPrice, hasMemberTierLevel, isMatchMemberTierCondition, isApplicableForSomeProducts, isSingleCode;
        public String useDurationType, qtyLimit, totalGiftLimit, buttonText, shopName, customInfo, showCrm, shippingProfileTypeDefDesc;
        public int useDuringDay, useAfterDay, pieceThreshold, pieceThresholdBalance, totalQty, memberTierLevel;
        public List<String> useRules;
        public boolean hasRemainingCount;

        public Builder code(String v) { code = v; return this; }
        public Builder discountPrice(BigDecimal v) { discountPrice = v; return this; }
        public Builder setDiscountAmount(BigDecimal v) { discountPrice = v; return this; }
        public Builder couponTypeDef(String v) { typeDef = v; return this; }
        public Builder setTypeDef(String v) { typeDef = v; return this; }
        public Builder usingEndDateTime(TorlanixDate v) { useExpireDate = v; return this; }
        /**
         * setUsableToTimeMillis, setUsableFromTimeMillis, setPublishTimeMillis and
         * setExpireTimeMillis take a TorlanixDate and fill the date fields, never startTimeMillis
         * or expireTimeMillis.
         */
        public Builder setUsableToTimeMillis(TorlanixDate v) { useExpireDate = v; return this; }
        public Builder usingStartDateTime(TorlanixDate v) { useStartDate = v; return this; }
        public Builder setUsableFromTimeMillis(TorlanixDate v) { useStartDate = v; return this; }
        public Builder startDateTime(TorlanixDate v) { startDate = v; return this; }
        public Builder setPublishTimeMillis(TorlanixDate v) { startDate = v; return this; }
        public Builder endDateTime(TorlanixDate v) { expireDate = v; return this; }
        public Builder setExpireTimeMillis(TorlanixDate v) { expireDate = v; return this; }
        /**
         * All four id setters write startTimeMillis, and int arguments widen to long without loss.
         */
        public Builder id(int v) { startTimeMillis = v; return this; }
        public Builder id(long v) { startTimeMillis = v; return this; }
        public Builder cyteRoId(int v) { startTimeMillis = v; return this; }
        public Builder setCouponId(int v) { startTimeMillis = v; return this; }
        /**
         * This is the only setter that writes expireTimeMillis.
         */
        public Builder cyteRoSlaveId(int v) { expireTimeMillis = v; return this; }
        /**
         * The cast keeps the low 32 bits: 4294967301L becomes 5.
         */
        public Builder tradeZoneId(long v) { shopId = (int) v; return this; }
        /**
         * BigDecimal.valueOf(long) gives scale 0, so 150 becomes 150, not 150.00.
         */
        public Builder maxDiscountLimit(long v) { maxDiscountLimit = BigDecimal.valueOf(v); return this; }
        public Builder usingMinPrice(BigDecimal v) { minPrice = v; return this; }
        public Builder setUsingMinPrice(BigDecimal v) { minPrice = v; return this; }
        public Builder hasUsingMinPrice(boolean v) { hasMinPrice = v; return this; }
        public Builder setHasCyteRoUsingMinPrice(boolean v) { hasMinPrice = v; return this; }
        public Builder isOffline(boolean v) { offline = v; return this; }
        public Builder setOfflineCoupon(boolean v) { offline = v; return this; }
        public Builder isOnline(boolean v) { online = v; return this; }
        public Builder setOnlineCoupon(boolean v) { online = v; return this; }
        public Builder discountTypeDef(String v) { discountType = v; return this; }
        public Builder setDiscountTypeDef(String v) { discountType = v; return this; }
        public Builder discountPercent(double v) { discountPercent = v; return this; }
        public Builder setDiscountPercent(double v) { discountPercent = v; return this; }
        /**
         * Both write statusAlias, which isUsable and isExpired prefer over code.
         */
        public Builder cyteRoTypeDef(String v) { statusAlias = v; return this; }
        public Builder setOriginalTypeDef(String v) { statusAlias = v; return this; }
        public Builder ticketDisplayText(String v) { shortDescription = v; return this; }
        public Builder setTicketDisplayText(String v) { shortDescription = v; return this; }
        public Builder isSomeProductsAvailable(boolean v) { isApplicableForSomeProducts = v; return this; }
        public Builder setIsApplicableForSomeProducts(boolean v) { isApplicableForSomeProducts = v; return this; }
        public Builder imgUrl(String v) { imageUrl = v; return this; }
        public Builder setImageURL(String v) { imageUrl = v; return this; }
        public Builder customInfo(String v) { customInfo = v; return this; }
        public Builder crmShopMemberCardName(String v) { showCrm = v; return this; }
        public Builder setCouponCardName(String v) { showCrm = v; return this; }
        public Builder isUnused(boolean v) { hasNormalCoupon = v; return this; }
        public Builder exchangeLocationId(Integer v) { exchangeLocationId = v; return this; }
        public Builder setExchangeLocationId(Integer v) { exchangeLocationId = v; return this; }
        public Builder exchangeLocationEnabled(boolean v) { exchangeLocation = v; return this; }
        public Builder setIsExchangeLocation(boolean v) { exchangeLocation = v; return this; }
        public Builder pieceThreshold(int v) { pieceThreshold = v; return this; }
        public Builder pieceThresholdBalance(int v) { pieceThresholdBalance = v; return this; }
        public Builder exchangeChannelType(MisaRiaManager.ExchangeChannel v) { exchangeChannel = v; return this; }
        public Builder name(String v) { title = v; return this; }
        public Builder isWebAvailable(boolean v) { visible = v; return this; }
        public Builder isAppAvailable(boolean v) { collectable = v; return this; }
        public Builder hasRemainingCount(boolean v) { hasRemainingCount = v; return this; }
        public Builder couponTotalCount(int v) { remainingCount = v; return this; }
        public Builder setCouponTotalCount(int v) { remainingCount = v; return this; }
        public Builder useDurationType(String v) { useDurationType = v; return this; }
        public Builder hasMemberTierLevel(boolean v) { hasMemberTierLevel = v; return this; }
        public Builder isMatchMemberTierCondition(boolean v) { isMatchMemberTierCondition = v; return this; }
        public Builder isUsing(boolean v) { isUsing = v; return this; }
        public Builder couponStatus(CouponStatus v) { status = v; return this; }
        public Builder setStatus(CouponStatus v) { status = v; return this; }
        public Builder setPointCost(double v) { percentValue = v; return this; }
        public Builder setCountWarningText(String v) { expireNote = v; return this; }

        public CouponData build() {
            // Each call returns a new CouponData from the builder's current fields, so one builder
            // can build several objects that share its list references.
            return new CouponData(this);
        }
    }


}
