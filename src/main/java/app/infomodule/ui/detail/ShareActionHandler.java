/*
 * Shares the detail item the presenter loaded last when the share action runs: it builds share
 * info from the item's listener, title and id, and picks an analytics category from the detail
 * type.
 */
package app.infomodule.ui.detail;

import app.infomodule.InfoStringRes;
import app.infomodule2.InfoModuleItem;
import app.link.type.LinkType;
import app.menu.callback.ActionCallback;
import app.navigation4.Shareable;

public class ShareActionHandler implements ActionCallback {

    public final InfoModuleDetailFragment host;

    public ShareActionHandler(InfoModuleDetailFragment host) {
        this.host = host;
    }

    @Override
    public void execute() {

        // The share call goes through the presenter's view, which must be an
        // InfoModuleDetailFragment for the casts below.
        final InfoModuleDetailPresenter presenter = host.presenter;
        final String type = host.infomoduleType;
        final InfoModuleItem item = presenter.model.lastData;

        // If no data has been loaded yet, nothing is shared.
        if (item != null) {

            final Shareable.ShareInfo shareContent = new Shareable.ShareInfo(item.listener,
                    item.title, item.id);

            // Matching ignores case, so "VIDEO" or "video" selects the video category; any type
            // other than article, album or video shares nothing.
            if (LinkType.Article.name()
                    .toLowerCase()
                    .equalsIgnoreCase(type)) {
                ((InfoModuleDetailFragment) presenter.view).shareItem(InfoStringRes.ga_category_share_infomodule_article, item.id,
                        shareContent);
            } else if (LinkType.Album.name()
                    .toLowerCase()
                    .equalsIgnoreCase(type)) {
                ((InfoModuleDetailFragment) presenter.view).shareItem(InfoStringRes.ga_category_share_infomodule_album, item.id,
                        shareContent);
            } else if (LinkType.Video.name()
                    .toLowerCase()
                    .equalsIgnoreCase(type)) {
                ((InfoModuleDetailFragment) presenter.view).shareItem(InfoStringRes.ga_category_share_infomodule_video, item.id,
                        shareContent);
            }
        }

    }
}
