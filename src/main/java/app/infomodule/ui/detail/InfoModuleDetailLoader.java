/*
 * Turns a detail API response for an article, album or video into the items the detail screen
 * shows, and reports success or failure through DetailLoadCallback. The subscribers call
 * dispatchResult with the response and its LinkType. It keeps the parsed data in lastData and
 * builds a main item, an optional header and numbered product items. It then checks the return
 * code to choose between onDataLoaded and onError. The fragment adds its load subscriptions to
 * disposableHolder.
 */
package app.infomodule.ui.detail;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;

import app.api.ApiCode;
import app.link.type.LinkType;
import app.rx.DisposableHolder;
import app.infomodule.detail.item.AlbumItem;
import app.infomodule.detail.item.ArticleItem;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.ProductItem;
import app.infomodule.detail.item.TextItem;
import app.infomodule.detail.item.VideoItem;
import app.infomodule2.InfoModuleItem;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleDetailLoader {

    /**
     * Set from each response whose data is non-null, before the return code is checked, so it can
     * hold data from a response that ended in onError.
     */
    public InfoModuleItem lastData;

    public DisposableHolder disposableHolder;

    public InfoModuleDetailLoader(DisposableHolder disposableHolder) {
        this.disposableHolder = disposableHolder;
    }

    /**
     * Example: an article with two products yields [ArticleItem, TextItem, ProductItem 0,
     * ProductItem 1] as all items, plus a separately built [ProductItem 0, ProductItem 1] for the
     * basket, with hasBasket true.
     */
    @VisibleForTesting
    public void dispatchResult(
            DetailLoadCallback callback,
            Object other,
            LinkType linkType) {
        final ArrayList<DetailItem> items = new ArrayList<>();
        List<InfoModuleCommonDetailDataItemList> productItems = new ArrayList<>();
        String message = null;
        String returnCode = null;
        // Only the article and video cases set this to true; an album never shows the basket.
        boolean hasBasket = false;

        switch (linkType) {
        case Article:
            final InfoModuleArticleDetail articleDetail = (InfoModuleArticleDetail) other;
            returnCode = articleDetail.getReturnCode();
            message = articleDetail.getMessage();
            if (articleDetail.getData() != null) {
                lastData = new InfoModuleItem(articleDetail.getData(), linkType);
                items.add(new ArticleItem(articleDetail.getData()));
                // The header and product items are added only when the item list is non-empty, so
                // a detail without products shows just its main item.
                if (articleDetail.getData() == null || !articleDetail.getData().getItemList().isEmpty()) {
                    productItems = articleDetail.getData().getItemList();
                    items.addAll(createHeaderList());
                    items.addAll(createItemList(productItems));
                }
            }
            hasBasket = true;
            break;

        case Album:
            final InfoModuleAlbumDetail albumDetail = (InfoModuleAlbumDetail) other;
            returnCode = albumDetail.getReturnCode();
            message = albumDetail.getMessage();
            if (albumDetail.getData() != null) {
                lastData = new InfoModuleItem(albumDetail.getData(), linkType);

                items.add(new AlbumItem(albumDetail.getData()));

                if (albumDetail.getData() == null || !albumDetail.getData().getItemList().isEmpty()) {
                    productItems = albumDetail.getData().getItemList();
                    items.addAll(createHeaderList());
                    items.addAll(createItemList(productItems));
                }
            }
            break;

        case Video:
            final InfoModuleVideoDetail videoDetail = (InfoModuleVideoDetail) other;
            returnCode = videoDetail.getReturnCode();
            message = videoDetail.getMessage();
            if (videoDetail.getData() != null) {
                lastData = new InfoModuleItem(videoDetail.getData(), linkType);
                items.add(new VideoItem(videoDetail.getData()));
                if (videoDetail.getData() == null || !videoDetail.getData().getItemList().isEmpty()) {
                    productItems = videoDetail.getData().getItemList();
                    items.addAll(createHeaderList());
                    items.addAll(createItemList(productItems));
                }
            }
            hasBasket = true;
            break;

        default:
            break;
        }

        // A response missing its return code or its message calls neither callback, so the view is
        // left as it was.
        if (returnCode == null || message == null) {
            // Do nothing.
            return;
        }

        // Any code other than Success goes to onError with the response's message.
        ApiCode apiCode = CoroutineUtils.findByName(returnCode, ApiCode.values());
        switch (apiCode) {
            case Success:
                // The product list is rebuilt here, so the basket gets ProductItem objects
                // distinct from those in items. A Success with null data sends two empty lists.
                callback.onDataLoaded(items, createItemList(productItems), hasBasket);
                break;

            default:
                callback.onError(message);
                break;
        }
    }

    /**
     * Convert the API item list to product DetailItem list data.
     */
    public final ArrayList<DetailItem> createItemList(List<InfoModuleCommonDetailDataItemList> productItems) {
        // Indexes run from 0 in list order, one ProductItem per entry; an empty list gives an
        // empty result.
        ArrayList<DetailItem> items = new ArrayList<>();

        int index = 0;
        for (InfoModuleCommonDetailDataItemList dataItem : productItems) {
            ProductItem productItem = new ProductItem(dataItem, index);
            items.add(productItem);
            index++;
        }

        return items;
    }

    /**
     * The InfoModule header list data. <br/>
     */
    public final ArrayList<DetailItem> createHeaderList() {
        // Always a single TextItem, placed as the header before the product items.
        ArrayList<DetailItem> items = new ArrayList<>();

        items.add(new TextItem());

        return items;
    }

    /**
     * A callback for the presenter to update UI.
     */
    public interface DetailLoadCallback {

        void onError(String message);

        void onDataLoaded(
                ArrayList<DetailItem> allItems,
                ArrayList<DetailItem> productItems,
                boolean hasBasket);
    }
}
