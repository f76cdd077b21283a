/*
 * Detail list entry carrying album data, with view type 3. The other entries use text 1, article
 * 2, video 4 and product 5.
 */
package app.infomodule.detail.item;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;

public class AlbumItem implements DetailItem {

    public InfoModuleAlbumDetailData albumData;

    public AlbumItem(final InfoModuleAlbumDetailData albumData) {
        this.albumData = albumData;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
