/*
 * Built only through the nested Builder. Each chained setter records one of eleven values, and
 * build() hands the builder to the private constructor, which copies every one into the item. The
 * two flags and the index are boxed types, so an unset one is null rather than false or 0. Callers
 * must check for null before unboxing.
 */
package com.torlanix.data.model.cms.model.data;

/**
 * One article of a BlogA module: its texts, tag, link, media type and picture or video.
 */
public class CmsBlogItem {

    /**
     * Copies field by field. The image and video info objects are shared with the builder, not
     * duplicated.
     */
    private CmsBlogItem(Builder builder) {
        articleIntro = builder.articleIntro;
        articleTitle = builder.articleTitle;
        imageInfo = builder.imageInfo;
        isEnableTag = builder.isEnableTag;
        itemIndex = builder.itemIndex;
        itemKey = builder.itemKey;
        linkUrl = builder.linkUrl;
        mediaType = builder.mediaType;
        tagText = builder.tagText;
        videoInfo = builder.videoInfo;
        isEnableArticleIntro = builder.isEnableArticleIntro;
    }

    public String articleIntro;
    public String articleTitle;
    public CmsBlogImageInfo imageInfo;
    /**
     * Boxed Boolean: null means unset, which is different from false. Using a null value in an if
     * or with ! throws NullPointerException.
     */
    public Boolean isEnableTag;
    /**
     * Index of the article; null when the builder never set it.
     */
    public Integer itemIndex;
    public String itemKey;
    public String linkUrl;
    public String mediaType;
    public String tagText;
    /**
     * Video details. This and imageInfo are each set or left null independently, and the class
     * checks neither against mediaType.
     */
    public CmsBlogVideoInfo videoInfo;
    public Boolean isEnableArticleIntro;

    public String getArticleIntro() {
        return articleIntro;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public CmsBlogImageInfo getImageInfo() {
        return imageInfo;
    }

    /**
     * Returns the boxed value as it is, so the result can be null; Boolean.TRUE.equals(...) gives
     * a null-safe test.
     */
    public Boolean isEnableTag() {
        return isEnableTag;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTagText() {
        return tagText;
    }

    public CmsBlogVideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Like isEnableTag(), this may return null when the flag was never set.
     */
    public Boolean isEnableArticleIntro() {
        return isEnableArticleIntro;
    }

    public static final class Builder {
        public String articleIntro;
        public String articleTitle;
        public CmsBlogImageInfo imageInfo;
        public Boolean isEnableTag;
        public Integer itemIndex;
        public String itemKey;
        public String linkUrl;
        public String mediaType;
        public String tagText;
        public CmsBlogVideoInfo videoInfo;
        public Boolean isEnableArticleIntro;

        public Builder() {
        }

        /**
         * The builder stays usable after this call, and each call gives a separate item.
         */
        public CmsBlogItem build() {
            return new CmsBlogItem(this);
        }

        public Builder articleIntro(String val) {
            articleIntro = val;
            return this;
        }

        public Builder articleTitle(String val) {
            articleTitle = val;
            return this;
        }

        public Builder imageInfo(CmsBlogImageInfo val) {
            imageInfo = val;
            return this;
        }

        public Builder isEnableTag(Boolean val) {
            isEnableTag = val;
            return this;
        }

        public Builder itemIndex(Integer val) {
            itemIndex = val;
            return this;
        }

        public Builder itemKey(String val) {
            itemKey = val;
            return this;
        }

        public Builder linkUrl(String val) {
            linkUrl = val;
            return this;
        }

        public Builder mediaType(String val) {
            mediaType = val;
            return this;
        }

        public Builder tagText(String val) {
            tagText = val;
            return this;
        }

        public Builder videoInfo(CmsBlogVideoInfo val) {
            videoInfo = val;
            return this;
        }

        public Builder isEnableArticleIntro(Boolean val) {
            isEnableArticleIntro = val;
            return this;
        }
    }
}
