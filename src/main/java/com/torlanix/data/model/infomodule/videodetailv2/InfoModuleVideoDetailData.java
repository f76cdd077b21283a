/*
 * Holds one video: ids, main image, gallery, clip link, titles, shop, publish date, introduction
 * and the products it lists. Gson fills the private fields by key, and each getter returns the
 * stored reference, so a caller that changes a returned list changes this object too. The shape is
 * the same as the article detail data.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleVideoDetailData as the server sends it (Gson).
 */
public class InfoModuleVideoDetailData {
    /**
     * The clip link is kept as a plain string and is null when the key is absent.
     */
    @SerializedName("ClipLink")
    private String clipLink;

    @SerializedName("GalleryList")
    private java.util.List<String> galleryList;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * The shop is shared in type with the album and article detail, and it is null when the answer
     * names no shop.
     */
    @SerializedName("Shop")
    private com.torlanix.data.model.infomodule.InfoModuleShop shop;

    @SerializedName("Subtitle")
    private String subtitle;

    @SerializedName("Title")
    private String title;

    @SerializedName("Uuid")
    private String uuid;

    public String getClipLink() {
        return clipLink;
    }

    public java.util.List<String> getGalleryList() {
        return galleryList;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public com.torlanix.data.model.infomodule.InfoModuleShop getShop() {
        return shop;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The date is kept as the raw string the server sends, and nothing parses it here.
     */
    @SerializedName("PublishedDate")
    private String publishedDate;

    public String getPublishedDate() {
        return publishedDate;
    }

    @SerializedName("Introduction")
    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Each entry is a product item. The list is null when the key is absent, not empty.
     */
    @SerializedName("ItemList")
    private java.util.List<com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList> itemList;

    public java.util.List<com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList> getItemList() {
        return itemList;
    }
}
