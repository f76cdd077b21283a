package com.torlanix.data.model.salepage;

/**
 * A SKUPropertySet with the picture of its property combination, built on the sale page's SKU view.
 */
public class SKUPropertySetWithPic extends SKUPropertySet {
    public String PicUrl;
}
