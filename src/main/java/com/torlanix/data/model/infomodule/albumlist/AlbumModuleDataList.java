/*
 * One album summary in a list: id, image, publish date, subtitle, title and type. Gson fills the
 * fields, and they are read through getters.
 */
package com.torlanix.data.model.infomodule.albumlist;

import com.google.gson.annotations.SerializedName;

/**
 * AlbumModuleDataList as the server sends it (Gson).
 */
public class AlbumModuleDataList {
    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * The key here is PublishDate, while the article and video list items use PublishedDate.
     * Changing this annotation to match them would stop this field from filling.
     */
    @SerializedName("PublishDate")
    private String publishDate;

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

    public String getPublishDate() {
        return publishDate;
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
