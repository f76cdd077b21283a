/*
 * Adapts an article list entry to InfoModuleRecommend by forwarding subtitle, image URL, published
 * date, id, title and type to the wrapped data, while getVideoUrl always returns an empty string.
 */
package app.infomodule.model;

import com.torlanix.data.model.infomodule.articlelist.ArticleModuleDataList;

public class ArticleModuleItem implements InfoModuleRecommend {

    /**
     * Read by every getter except getVideoUrl, so it must be non-null before those calls, and
     * reassigning it changes what they return afterwards.
     */
    public ArticleModuleDataList data;

    public ArticleModuleItem(ArticleModuleDataList data) {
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
