package com.torlanix.data.model.salepagev2info;

/**
 * SalePageKindDef values as the server sends them.
 */
public enum SalePageKindDef {
    Exclusives,
    Hidden,
    Normal;

    /**
     * The value with this name; null or an unknown name gives Normal.
     */
    public static SalePageKindDef from(String name) {
        for (SalePageKindDef def : values()) {
            if (def.name().equals(name)) {
                return def;
            }
        }
        return Normal;
    }
}
