/*
 * Detail list entry wrapping video data, identified by view type 4 among the detail entry types.
 */
package app.infomodule.detail.item;

import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

public class VideoItem implements DetailItem {

    public InfoModuleVideoDetailData videoData;

    public VideoItem(final InfoModuleVideoDetailData videoData) {
        this.videoData = videoData;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
