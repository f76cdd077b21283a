/*
 * Adapts a video list entry to InfoModuleRecommend, taking the video URL from the entry's clip
 * link and forwarding subtitle, date, id, title and type, while getImageUrl always returns an
 * empty string.
 */
package app.infomodule.model;

import com.torlanix.data.model.infomodule.videolist.VideoModuleDataList;

public class VideoModuleItem implements InfoModuleRecommend {

    /**
     * Read by every getter except getImageUrl, so it must be non-null before those calls.
     */
    public VideoModuleDataList data;

    public VideoModuleItem(VideoModuleDataList data) {
        this.data = data;
    }

    @Override
    public String getVideoUrl() {
        return data.getClipLink();
    }

    @Override
    public String getSubTitle() {
        return data.getSubtitle();
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getPublishedDate() {
        return data.getPublishedDate();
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
