/*
 * Describes one member form field as Gson reads it: the column it maps to, its type, hint, custom
 * name, current value, drop-down display data and four flags. Setters change the column name,
 * custom name, display, value and the require and using flags after parsing, so callers can edit
 * an instance and read it back. The nested TYPE enum maps known field kinds to their column names.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberItemCommon as the server sends it (Gson).
 */
public class VipMemberItemCommon {
    @SerializedName("ColumnHint")
    private String columnHint;

    @SerializedName("ColumnName")
    private String columnName;

    @SerializedName("ColumnType")
    private String columnType;

    @SerializedName("CustomName")
    private String customName;

    /**
     * The field's drop-down choices; null when the JSON has no Display.
     */
    @SerializedName("Display")
    private VipKeyInDisplay display;

    @SerializedName("Value")
    private String value;

    /**
     * The four flags are primitives, so any flag the JSON leaves out reads as false.
     */
    @SerializedName("IsBound")
    private boolean isBound;

    @SerializedName("IsReadOnly")
    private boolean isReadOnly;

    @SerializedName("IsRequire")
    private boolean isRequire;

    @SerializedName("IsUsing")
    private boolean isUsing;

    public String getColumnHint() {
        return columnHint;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getCustomName() {
        return customName;
    }

    public VipKeyInDisplay getDisplay() {
        return display;
    }

    public String getValue() {
        return value;
    }

    public boolean isIsBound() {
        return isBound;
    }

    public boolean isIsReadOnly() {
        return isReadOnly;
    }

    public boolean isIsRequire() {
        return isRequire;
    }

    public boolean isIsUsing() {
        return isUsing;
    }

    public void setColumnName(String value) {
        this.columnName = value;
    }

    public void setCustomName(String value) {
        this.customName = value;
    }

    public void setDisplay(VipKeyInDisplay value) {
        this.display = value;
    }

    public void setIsRequire(boolean value) {
        this.isRequire = value;
    }

    public void setIsUsing(boolean value) {
        this.isUsing = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The member form fields that have their own handling; toString gives the field's ColumnName.
     */
    public enum TYPE {
        ADDRESS_CITY("AddressCity"),
        ADDRESS_DISTRICT("AddressDistrict"),
        ADDRESS_NEW_CITY("AddressNewCity"),
        ADDRESS_ZIPCODE("AddressZipCode"),
        BIRTHDAY("Birthday"),
        CELLPHONE("CellPhone"),
        COUNTRY_CODE("CountryCode"),
        CUSTOM("Custom"),
        EMAIL("Email"),
        FIRST_NAME("FirstName"),
        IDENTITY("IdentityCardId"),
        LAST_NAME("LastName"),
        LOCAL_PHONE("LocalPhone"),
        PASSWORD("Password");

        private final String columnName;

        TYPE(String columnName) {
            this.columnName = columnName;
        }

        /**
         * Returns the column name, not the constant name, so TYPE.BIRTHDAY prints as Birthday.
         * valueOf still expects the constant name, so valueOf("Birthday") throws
         * IllegalArgumentException.
         */
        @Override
        public String toString() {
            return columnName;
        }
    }
}
