/*
 * Takes the video detail response from the API stream and hands it to the loader, tagged as a
 * video, so the loader can build the items and call the given callback.
 */
package app.infomodule.ui.detail;

import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;

import app.link.type.LinkType;
import app.rx.SafeSubscriber;

public class VideoDetailSubscriber extends SafeSubscriber {

    public final InfoModuleDetailLoader model;

    public final InfoModuleDetailLoader.DetailLoadCallback callback;

    public VideoDetailSubscriber(
            InfoModuleDetailLoader model,
            InfoModuleDetailLoader.DetailLoadCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onNext(Object result) {
        final InfoModuleVideoDetail detail =
                (InfoModuleVideoDetail) result;
        final InfoModuleDetailLoader.DetailLoadCallback callback = this.callback;
        // With no callback the response is dropped, and nothing reaches the presenter or the view.
        if (callback != null) {
            model.dispatchResult(callback, detail, LinkType.Video);
        }
    }
}
