package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * PromotionTargetMemberTierList as the server sends it (Gson).
 */
public class PromotionTargetMemberTierList {
    public static final String CREATOR = "CREATOR";

    @SerializedName("CrmShopMemberCardName")
    private String crmShopMemberCardName;

    @SerializedName("Data")
    private String data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private ReturnCode returnCode;

    public String getCrmShopMemberCardName() {
        return crmShopMemberCardName;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

}
