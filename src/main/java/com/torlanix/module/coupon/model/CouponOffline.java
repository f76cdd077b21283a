/*
 * Holds an offline-use coupon in immutable fields that are filled through the nested Builder.
 * Callers set the Builder's fields, through its chained setters or directly, and build() copies
 * them into a CouponOffline. A Builder field left unset keeps its Java default: 0, false or null.
 * Setter names differ from the target fields (campaignCode fills barcode, usingStore fills
 * useStoreName, exchangeLocationId fills locationId), so map them with care.
 */
package com.torlanix.module.coupon.model;

import com.torlanix.data.model.cytero.VipMemberBarCode;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * A coupon as the shop's cashier sees it when it is used offline: its code or its custom
 * verification codes, the barcode type, the member's barcode, and when and where it was used.
 * Built from an e-coupon verify reply or a campaign barcode reply.
 */
public class CouponOffline {
    public final long id;
    public final long slaveId;
    public final String barcode;
    public final String barcodeType;
    public final VipMemberBarCode memberBarCode;
    public final boolean hasMultipleBarcodes;
    public final String barcode1;
    public final String barcode2;
    public final String barcode3;
    public final TorlanixDate usedDateTime;
    public final String useStoreName;
    public final int locationId;

    /**
     * Package-private, so outside this package instances come only from Builder.build(). Changing
     * a Builder field after build() does not change the built object.
     */
    CouponOffline(Builder b) {
        id = b.id;
        slaveId = b.slaveId;
        barcode = b.code;
        barcodeType = b.barCodeTypeDef;
        memberBarCode = b.barCode;
        // Copied from isUsingCustomVerificationCode, while barcode1 to barcode3 come from
        // customVerificationCode1 to 3.
        hasMultipleBarcodes = b.isUsingCustomVerificationCode;
        barcode1 = b.customVerificationCode1;
        barcode2 = b.customVerificationCode2;
        barcode3 = b.customVerificationCode3;
        usedDateTime = b.usedDateTime;
        useStoreName = b.useStoreName;
        locationId = b.exchangeLocationId;
    }

    /**
     * Mutable and reusable: each build() makes a new CouponOffline from the Builder's current
     * values.
     */
    public static class Builder {
        public long id;
        public long slaveId;
        public String code;
        public String barCodeTypeDef;
        public VipMemberBarCode barCode;
        public boolean isUsingCustomVerificationCode;
        public String customVerificationCode1;
        public String customVerificationCode2;
        public String customVerificationCode3;
        public TorlanixDate usedDateTime;
        public String useStoreName;
        public int exchangeLocationId;

        /**
         * Each setter returns this, so calls chain, for example new
         * Builder().campaignId(5).campaignCode(code).build().
         */
        public Builder campaignId(long v) { id = v; return this; }
        public Builder campaignSlaveId(long v) { slaveId = v; return this; }
        public Builder campaignCode(String v) { code = v; return this; }
        public Builder barcodeType(String v) { barCodeTypeDef = v; return this; }
        public Builder vipMemberBarCode(VipMemberBarCode v) { barCode = v; return this; }
        public Builder isUsingCustomVerificationCode(boolean v) { isUsingCustomVerificationCode = v; return this; }
        public Builder campaignCode1(String v) { customVerificationCode1 = v; return this; }
        public Builder campaignCode2(String v) { customVerificationCode2 = v; return this; }
        public Builder campaignCode3(String v) { customVerificationCode3 = v; return this; }
        public Builder usingDateTime(TorlanixDate v) { usedDateTime = v; return this; }
        public Builder usingStore(String v) { useStoreName = v; return this; }
        public Builder exchangeLocationId(int v) { exchangeLocationId = v; return this; }

        /**
         * Copies values without any checks, so a code or store name that was never set becomes
         * null in the result.
         */
        public CouponOffline build() {
            return new CouponOffline(this);
        }
    }
}
