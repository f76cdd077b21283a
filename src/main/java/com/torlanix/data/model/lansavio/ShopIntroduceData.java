package com.torlanix.data.model.lansavio;

import com.google.gson.annotations.SerializedName;

/**
 * ShopIntroduceData as the server sends it (Gson).
 */
public class ShopIntroduceData extends com.torlanix.data.model.GsonParcelable {
    public static final Creator<ShopIntroduceData> CREATOR = creator(ShopIntroduceData.class);

    @SerializedName("ShopSummary")
    private String shopSummary;

    @SerializedName("SupplierCompanyAddress")
    private String supplierCompanyAddress;

    @SerializedName("SupplierCompanyCity")
    private String supplierCompanyCity;

    @SerializedName("SupplierCompanyDistrict")
    private String supplierCompanyDistrict;

    @SerializedName("SupplierCompanyPhone")
    private String supplierCompanyPhone;

    @SerializedName("SupplierName")
    private String supplierName;

    public String getShopSummary() {
        return shopSummary;
    }

    public String getSupplierCompanyAddress() {
        return supplierCompanyAddress;
    }

    public String getSupplierCompanyCity() {
        return supplierCompanyCity;
    }

    public String getSupplierCompanyDistrict() {
        return supplierCompanyDistrict;
    }

    public String getSupplierCompanyPhone() {
        return supplierCompanyPhone;
    }

    public String getSupplierName() {
        return supplierName;
    }

}
