/*
 * Declares a read-only view of an e-coupon's discount: a percent as a double, a price and a max
 * limit as BigDecimal, plus online, offline and exchange flags.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * IECoupon as the server sends it (Gson).
 */
public interface IECoupon {
    java.math.BigDecimal getCyteRoMaxDiscountLimit();
    double getDiscountPercent();
    java.math.BigDecimal getDiscountPrice();
    String getDiscountTypeDef();
    /**
     * The boxed Integer return type lets an implementation answer null, unlike the boolean flags.
     */
    Integer getExchangeLocationId();
    boolean isExchangeLocation();
    boolean isHasNormalCoupon();
    boolean isOffline();
    boolean isOnline();
}
