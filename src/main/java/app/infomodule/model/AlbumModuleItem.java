/*
 * Adapts an album list entry to InfoModuleRecommend by forwarding subtitle, image URL, publish
 * date, id, title and type to the wrapped data, while getVideoUrl always returns an empty string.
 */
package app.infomodule.model;

import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;

public class AlbumModuleItem implements InfoModuleRecommend {

    /**
     * Read by every getter except getVideoUrl, so it must be non-null before those calls, and
     * reassigning it changes what they return afterwards.
     */
    public AlbumModuleDataList data;

    public AlbumModuleItem(AlbumModuleDataList data) {
        this.data = data;
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public String getSubTitle() {
        return data.getSubtitle();
    }

    @Override
    public String getImageUrl() {
        return data.getImageUrl();
    }

    @Override
    public String getPublishedDate() {
        return data.getPublishDate();
    }

    @Override
    public int getId() {
        return data.getId();
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getType() {
        return data.getType();
    }
}
