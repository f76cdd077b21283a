package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

/**
 * PromoteSalePage as the server sends it (Gson).
 */
public class PromoteSalePage {
    @SerializedName("Data")
    private PromoteSalePage.Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public PromoteSalePage.Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Data of the response: one page of the promotion's sale pages. */
    public static class Data {
        @SerializedName("TelreMex")
        private java.util.List<PromoteTelreMex> telreMex;

        public java.util.List<PromoteTelreMex> getTelreMex() {
            return telreMex;
        }
    }
}
