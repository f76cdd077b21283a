/*
 * Detail list entry holding article data. It reports view type 2, which tells it apart from album,
 * video, text and product entries.
 */
package app.infomodule.detail.item;

import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;

public class ArticleItem implements DetailItem {

    public InfoModuleArticleDetailData articleData;

    public ArticleItem(final InfoModuleArticleDetailData articleData) {
        this.articleData = articleData;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
