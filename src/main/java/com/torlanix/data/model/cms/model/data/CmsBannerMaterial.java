/*
 * One banner or brand-header image item: its size, image URL, navigation target, 1-based display
 * position source and Android string resource ids. getGaAction, getGaCategory and getGaLabel turn
 * these into analytics text, using materialId to choose the format. Instances come only from the
 * nested Builder, whose fields the private constructor copies.
 */
package com.torlanix.data.model.cms.model.data;

import android.content.Context;

public class CmsBannerMaterial {
    /**
     * These ids are compared against materialId. Brand001, Brand002 and Banner001 get special
     * formatting; every other id takes the default branch.
     */
    public static final String CMS_BANNERA = "Banner001";
    public static final String CMS_BANNERB = "Banner002";
    public static final String CMS_BANNERC = "Banner003";
    public static final String CMS_BANNERD = "Banner004";
    public static final String CMS_BANNERE = "Banner005";
    public static final String CMS_HEADERA = "Brand001";
    public static final String CMS_HEADERB = "Brand002";

    private CmsBannerMaterial(Builder builder) {
        mImgWidth = builder.mImgWidth;
        mImgHeight = builder.mImgHeight;
        mImgUrl = builder.mImgUrl;
        mNaviTargetUrl = builder.mNaviTargetUrl;
        itemIndex = builder.itemIndex;
        moduleKey = builder.moduleKey;
        title = builder.title;
        materialId = builder.materialId;
        strCarousel = builder.strCarousel;
        strAction = builder.strAction;
        strCategory = builder.strCategory;
        strLabel = builder.strLabel;
        strStatic = builder.strStatic;
    }

    public int mImgWidth;
    public int mImgHeight;
    public String mImgUrl;
    public String mNaviTargetUrl;
    public int itemIndex;
    public String moduleKey;
    public String title;
    public String materialId;
    /**
     * These are Integer string-resource ids. Each one that a getGa method reads must be set,
     * because it is unboxed into a Context.getString call.
     */
    public Integer strCarousel;
    public Integer strAction;
    public Integer strCategory;
    public Integer strLabel;
    public Integer strStatic;

    public int getImgHeight() {
        return mImgHeight;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public String getNaviTargetUrl() {
        return mNaviTargetUrl;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getTitle() {
        return title;
    }

    public String getMaterialId() {
        return materialId;
    }

    public Integer getStrCarousel() {
        return strCarousel;
    }

    public String getGaAction(Context context) {
        String actionString;

        // Switching on a String requires materialId to be non-null.
        switch (materialId) {
            case CMS_HEADERA:
            case CMS_HEADERB:
                // strCarousel wins when it is present, and strStatic is used only when strCarousel
                // is null.
                int targetStringId = strCarousel == null ? strStatic : strCarousel;
                // The third format argument joins the resolved string and the 1-based position.
                // For example, if the resource reads "Slide" and itemIndex is 0, the argument is
                // "_Slide1".
                actionString = context.getString(strAction, materialId, "_" + context.getString(targetStringId) + (itemIndex + 1));
                break;
            case CMS_BANNERA:
                // Banner001 passes an empty suffix, so no position appears in its action text.
                actionString = context.getString(strAction, materialId, "");
                break;
            default:
                // Other banners get an underscore and the 1-based position. For example, itemIndex
                // 2 gives "_3".
                actionString = context.getString(strAction, materialId, "_" + (itemIndex + 1));
                break;
        }

        return actionString;
    }

    public String getGaCategory(Context context) {
        return context.getString(strCategory);
    }

    public String getGaLabel(Context context) {
        // Brand headers use a fixed label resource. Every other material builds "(moduleKey)title"
        // instead, so moduleKey "M1" with a null title gives "(M1)".
        if (materialId.equals(CMS_HEADERA) || materialId.equals(CMS_HEADERB)) {
            return context.getString(strLabel);
        }

        StringBuilder titleBuilder = new StringBuilder()
                .append("(")
                .append(moduleKey)
                .append(")")
                .append(title == null ? "" : title);

        return titleBuilder.toString();
    }

    public static final class Builder {
        public int mImgWidth;
        public int mImgHeight;
        public String mImgUrl;
        public String mNaviTargetUrl;
        public int itemIndex;
        public String moduleKey;
        public String title;
        public String materialId;
        public Integer strCarousel;
        public Integer strAction;
        public Integer strCategory;
        public Integer strLabel;
        public Integer strStatic;

        public Builder() {
        }

        /**
         * The private constructor takes each field from this builder, so the same builder can keep
         * being changed and built again.
         */
        public CmsBannerMaterial build() {
            return new CmsBannerMaterial(this);
        }

        public Builder imgHeight(int val) {
            mImgHeight = val;
            return this;
        }

        public Builder imgUrl(String val) {
            mImgUrl = val;
            return this;
        }

        public Builder imgWidth(int val) {
            mImgWidth = val;
            return this;
        }

        public Builder naviTargetUrl(String val) {
            mNaviTargetUrl = val;
            return this;
        }

        public Builder itemIndex(int val) {
            itemIndex = val;
            return this;
        }

        public Builder moduleKey(String val) {
            moduleKey = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        /**
         * The argument is ignored and the builder is returned unchanged, so calling this has no
         * effect on the built material.
         */
        @Deprecated
        public Builder layoutType(String val) {
            return this;
        }

        public Builder materialId(String val) {
            materialId = val;
            return this;
        }

        public Builder strCarousel(Integer strCarousel) {
            this.strCarousel = strCarousel;
            return this;
        }

        public Builder strAction(Integer strAction) {
            this.strAction = strAction;
            return this;
        }

        public Builder strCategory(Integer strCategory) {
            this.strCategory = strCategory;
            return this;
        }

        public Builder strLabel(Integer strLabel) {
            this.strLabel = strLabel;
            return this;
        }

        public Builder strStatic(Integer strStatic) {
            this.strStatic = strStatic;
            return this;
        }
    }
}
