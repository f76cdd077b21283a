/*
 * One article summary in a list: id, image, published date, subtitle, title and type. Gson fills
 * the fields, and they are read through getters.
 */
package com.torlanix.data.model.infomodule.articlelist;

import com.google.gson.annotations.SerializedName;

/**
 * ArticleModuleDataList as the server sends it (Gson).
 */
public class ArticleModuleDataList {
    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * The key is PublishedDate, the same as the video list, while the album list item uses
     * PublishDate.
     */
    @SerializedName("PublishedDate")
    private String publishedDate;

    @SerializedName("Subtitle")
    private String subtitle;

    @SerializedName("Title")
    private String title;

    /**
     * Type is a string here, while the module item classes use an int.
     */
    @SerializedName("Type")
    private String type;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
