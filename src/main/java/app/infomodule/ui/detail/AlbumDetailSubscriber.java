/*
 * Takes the album detail response from the API stream and hands it to the loader, tagged as an
 * album, so the loader can build the items and call the given callback.
 */
package app.infomodule.ui.detail;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;

import app.link.type.LinkType;
import app.rx.SafeSubscriber;

public class AlbumDetailSubscriber extends SafeSubscriber {

    public final InfoModuleDetailLoader model;

    public final InfoModuleDetailLoader.DetailLoadCallback callback;

    public AlbumDetailSubscriber(
            InfoModuleDetailLoader model,
            InfoModuleDetailLoader.DetailLoadCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onNext(Object result) {
        final InfoModuleAlbumDetail detail =
                (InfoModuleAlbumDetail) result;
        final InfoModuleDetailLoader.DetailLoadCallback callback = this.callback;
        // With no callback the response is dropped, and nothing reaches the presenter or the view.
        if (callback != null) {
            model.dispatchResult(callback, detail, LinkType.Album);
        }
    }
}
