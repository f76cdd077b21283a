/*
 * One video summary in a list: clip link, id, published date, subtitle, title and type. Gson fills
 * the fields, and they are read through getters.
 */
package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.SerializedName;

/**
 * VideoModuleDataList as the server sends it (Gson).
 */
public class VideoModuleDataList {
    /**
     * This item carries a clip link where the album and article list items carry an image address.
     */
    @SerializedName("ClipLink")
    private String clipLink;

    @SerializedName("Id")
    private int id;

    /**
     * The key is PublishedDate, as in the article list, while the album list item uses
     * PublishDate.
     */
    @SerializedName("PublishedDate")
    private String publishedDate;

    @SerializedName("Subtitle")
    private String subtitle;

    @SerializedName("Title")
    private String title;

    @SerializedName("Type")
    private String type;

    public String getClipLink() {
        return clipLink;
    }

    public int getId() {
        return id;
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
