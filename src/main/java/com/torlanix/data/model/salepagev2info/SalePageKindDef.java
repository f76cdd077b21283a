package com.torlanix.data.model.salepagev2info;

/**
 * SalePageKindDef values as the server sends them.
 */
public enum SalePageKindDef {
    Exclusives,
    Hidden,
    Normal,
    Default,
    Unknown;

    /**
     * The kind with this name; a null or unknown name gives Unknown.
     */
    public static SalePageKindDef from(String name) {
        for (SalePageKindDef kind : values()) {
            if (kind.name().equals(name)) {
                return kind;
            }
        }
        return Unknown;
    }
}
