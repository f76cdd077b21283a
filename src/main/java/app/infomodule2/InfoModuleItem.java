/*
 * Turns album, video and article detail records into one list-item shape. Each constructor copies
 * the record's id and title into public fields and keeps the given LinkType listener, so code
 * consuming these items can treat the three content kinds alike without knowing which record type
 * it came from.
 */
package app.infomodule2;

import app.link.type.LinkType;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

public class InfoModuleItem {
    public Integer id;
    public String title;
    public LinkType listener;

    public InfoModuleItem(InfoModuleAlbumDetailData data, LinkType listener) {
        id = data.getId();
        data.getUuid();
        data.getSubtitle();
        // getShop() may return null, so it is checked before getShopName is called on it.
        if (data.getShop() != null) {
            data.getShop().getShopName();
        }
        title = data.getTitle();
        // The isEmpty check keeps get(0) from throwing IndexOutOfBoundsException on an empty
        // gallery.
        if (!data.getGalleryList().isEmpty()) {
            data.getGalleryList().get(0);
        }
        this.listener = listener;
    }

    public InfoModuleItem(InfoModuleVideoDetailData data, LinkType listener) {
        id = data.getId();
        data.getSubtitle();
        if (data.getShop() != null) {
            data.getShop().getShopName();
        }
        title = data.getTitle();
        data.getClipLink();
        this.listener = listener;
    }

    public InfoModuleItem(InfoModuleArticleDetailData data, LinkType listener) {
        id = data.getId();
        data.getUuid();
        data.getSubtitle();
        if (data.getShop() != null) {
            data.getShop().getShopName();
        }
        title = data.getTitle();
        data.getImageUrl();
        this.listener = listener;
    }

}
