/*
 * Coupon data that Gson fills from the server's JSON. It is exposed through the IECoupon methods
 * plus two extra getters for the minimum-price flags. Most getters return the field as stored;
 * only getCyteRoMaxDiscountLimit replaces a missing value, returning BigDecimal.ZERO when the key
 * was absent or null. Amounts are BigDecimal, which keeps exact decimal values, while
 * DiscountPercent is a double.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import java.math.BigDecimal;

/**
 * CyteRoCouponDetail as the server sends it (Gson).
 */
public class CyteRoCouponDetail implements IECoupon {
    @SerializedName("HasCyteRoUsingMinPrice")
    public boolean HasCyteRoUsingMinPrice;

    @SerializedName("IsAchieveUsingMinPrice")
    public boolean IsAchieveUsingMinPrice;

    @SerializedName("IsShoppingCartItemsMeetRange")
    public boolean IsShoppingCartItemsMeetRange;

    /**
     * The Java name is lower-case, unlike its neighbours, but Gson matches on the annotation, so
     * the JSON key HasStock is what fills it.
     */
    @SerializedName("HasStock")
    public boolean hasStock;

    @SerializedName("Id")
    public long Id;

    @SerializedName("CyteRoId")
    public long CyteRoId;

    @SerializedName("IsOnline")
    public boolean IsOnline;

    @SerializedName("IsOffline")
    public boolean IsOffline;

    @SerializedName("TicketDisplayText")
    public String TicketDisplayText;

    @SerializedName("CyteRoUsingMinPrice")
    public BigDecimal CyteRoUsingMinPrice;

    @SerializedName("CyteRoMinPriceBalance")
    public BigDecimal CyteRoMinPriceBalance;

    @SerializedName("IsApplicableForSomeProducts")
    public boolean IsApplicableForSomeProducts;

    @SerializedName("CalculateTypeDef")
    public CyteRoCalculateTypeDef calculateTypeDef;

    @SerializedName("UsingEndDateTime")
    public TorlanixDate UsingEndDateTime;

    @SerializedName("CyteRoMaxDiscountLimit")
    public BigDecimal CyteRoMaxDiscountLimit;

    @SerializedName("DiscountPercent")
    public double DiscountPercent;

    @SerializedName("DiscountPrice")
    public BigDecimal DiscountPrice;

    @SerializedName("DiscountTypeDef")
    public String DiscountTypeDef;

    /**
     * Boxed Integer, so an absent location id stays null instead of becoming 0.
     */
    @SerializedName("ExchangeLocationId")
    public Integer ExchangeLocationId;

    @SerializedName("IsExchangeLocation")
    public boolean IsExchangeLocation;

    @SerializedName("HasNormalCoupon")
    public boolean HasNormalCoupon;

    public boolean getHasCyteRoUsingMinPrice() {
        return HasCyteRoUsingMinPrice;
    }

    public boolean getIsAchieveUsingMinPrice() {
        return IsAchieveUsingMinPrice;
    }

    /**
     * A null limit becomes BigDecimal.ZERO, so callers can compare or subtract without a null
     * check. As a result, a limit sent as 0 and a missing limit look the same.
     */
    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        return CyteRoMaxDiscountLimit == null ? BigDecimal.ZERO : CyteRoMaxDiscountLimit;
    }

    @Override
    public double getDiscountPercent() {
        return DiscountPercent;
    }

    @Override
    public BigDecimal getDiscountPrice() {
        // Unlike the limit above, this is returned as stored and may be null.
        return DiscountPrice;
    }

    @Override
    public String getDiscountTypeDef() {
        return DiscountTypeDef;
    }

    @Override
    public Integer getExchangeLocationId() {
        return ExchangeLocationId;
    }

    @Override
    public boolean isExchangeLocation() {
        return IsExchangeLocation;
    }

    @Override
    public boolean isHasNormalCoupon() {
        return HasNormalCoupon;
    }

    @Override
    public boolean isOffline() {
        return IsOffline;
    }

    @Override
    public boolean isOnline() {
        return IsOnline;
    }
}
