/*
 * One entry of the e-coupon list, filled by Gson from the server's JSON keys. It has no methods,
 * so code reads the fields directly. When a key is absent, boolean flags default to false and
 * numbers to 0, while BigDecimal and TorlanixDate fields stay null. It does not implement IECoupon
 * and carries fewer keys than CyteRoDetail.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CyteRoListItem as the server sends it (Gson).
 */
public class CyteRoListItem {
    @SerializedName("CouponTotalCount")
    public int CouponTotalCount;

    /**
     * A long, like the ids in CyteRoCouponDetail, whereas CyteRoDetail holds CyteRoId as an int.
     */
    @SerializedName("CyteRoId")
    public long CyteRoId;

    @SerializedName("CyteRoTypeDef")
    public String CyteRoTypeDef;

    @SerializedName("CyteRoUsingMinPrice")
    public java.math.BigDecimal CyteRoUsingMinPrice;

    /**
     * A double, while the price fields use BigDecimal.
     */
    @SerializedName("DiscountPercent")
    public double DiscountPercent;

    @SerializedName("DiscountPrice")
    public java.math.BigDecimal DiscountPrice;

    @SerializedName("DiscountTypeDef")
    public String DiscountTypeDef;

    @SerializedName("EndDateTime")
    public TorlanixDate EndDateTime;

    @SerializedName("HasCyteRoUsingMinPrice")
    public boolean HasCyteRoUsingMinPrice;

    @SerializedName("HasMemberTierLevel")
    public boolean HasMemberTierLevel;

    @SerializedName("HasRemainedCyteRo")
    public boolean HasRemainedCyteRo;

    @SerializedName("ImgUrl")
    public String ImgUrl;

    @SerializedName("IsAppDrawOut")
    public boolean IsAppDrawOut;

    @SerializedName("IsApplicableForSomeProducts")
    public boolean IsApplicableForSomeProducts;

    @SerializedName("IsMatchMemberTierCondition")
    public boolean IsMatchMemberTierCondition;

    @SerializedName("IsOffline")
    public boolean IsOffline;

    @SerializedName("IsOnline")
    public boolean IsOnline;

    @SerializedName("IsWebDrawOut")
    public boolean IsWebDrawOut;

    @SerializedName("Name")
    public String Name;

    @SerializedName("ShopId")
    public int ShopId;

    @SerializedName("StartDateTime")
    public TorlanixDate StartDateTime;

    @SerializedName("TicketDisplayText")
    public String TicketDisplayText;

    @SerializedName("UseDurationType")
    public String UseDurationType;

    @SerializedName("UsingEndDateTime")
    public TorlanixDate UsingEndDateTime;

    @SerializedName("UsingStartDateTime")
    public TorlanixDate UsingStartDateTime;

    /**
     * Lower-case field names, but Gson still matches the capitalised JSON keys through the
     * annotations.
     */
    @SerializedName("PieceThreshold")
    public int pieceThreshold;

    @SerializedName("PieceThresholdBalance")
    public int pieceThresholdBalance;

}
