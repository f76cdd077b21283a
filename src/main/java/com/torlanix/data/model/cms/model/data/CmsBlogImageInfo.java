/*
 * Assembled through its Builder: chained setters fill the three values, and build() passes the
 * builder to the private constructor, which copies them in. Any value not set stays null.
 */
package com.torlanix.data.model.cms.model.data;

/**
 * The picture of a blog article: its address, material key and size.
 */
public class CmsBlogImageInfo {

    /**
     * Copies references, so the built info shares the same CmsMobileImageInfo object the builder
     * was given rather than a duplicate.
     */
    private CmsBlogImageInfo(Builder builder) {
        imageUrlMobile = builder.imageUrlMobile;
        materialKey = builder.materialKey;
        mobileImageInfo = builder.mobileImageInfo;
    }

    public String imageUrlMobile;
    public String materialKey;
    public CmsMobileImageInfo mobileImageInfo;

    public String getImageUrlMobile() {
        return imageUrlMobile;
    }

    public String getMaterialKey() {
        return materialKey;
    }

    public CmsMobileImageInfo getMobileImageInfo() {
        return mobileImageInfo;
    }

    public static final class Builder {
        public String imageUrlMobile;
        public String materialKey;
        public CmsMobileImageInfo mobileImageInfo;

        public Builder() {
        }

        /**
         * Each call returns a new instance made from the builder's current values; the builder
         * stays usable afterwards.
         */
        public CmsBlogImageInfo build() {
            return new CmsBlogImageInfo(this);
        }

        public Builder imageUrlMobile(String val) {
            imageUrlMobile = val;
            return this;
        }

        public Builder materialKey(String val) {
            materialKey = val;
            return this;
        }

        public Builder mobileImageInfo(CmsMobileImageInfo val) {
            mobileImageInfo = val;
            return this;
        }
    }
}
