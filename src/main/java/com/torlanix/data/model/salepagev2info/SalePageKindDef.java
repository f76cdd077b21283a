package com.torlanix.data.model.salepagev2info;

/**
 * SalePageKindDef values as the server sends them.
 */
public enum SalePageKindDef {
    Exclusives,
    Hidden,
    Normal;
}
