/*
 * Made only through the nested Builder. Each Builder setter stores one value and returns the
 * builder, so calls can be chained. build() then hands the builder to the private constructor,
 * which copies all six values into a new detail. Anything left unset stays null for the strings
 * and 0 for the paddings.
 */
package com.torlanix.data.model.cms.model.data;

/**
 * The HTML article of a BlogB module with its alignment and paddings (percent of the screen width).
 */
public class CmsBlogBDetail {

    /**
     * Private, so a detail can only come from Builder.build(). The values are copied here, so
     * changing the builder afterwards does not reach this instance.
     */
    private CmsBlogBDetail(Builder builder) {
        content = builder.content;
        align = builder.align;
        paddingTop = builder.paddingTop;
        paddingBottom = builder.paddingBottom;
        paddingRight = builder.paddingRight;
        paddingLeft = builder.paddingLeft;
    }

    public String content;
    public String align;
    public int paddingTop;
    public int paddingBottom;
    public int paddingRight;
    public int paddingLeft;

    public String getContent() {
        return content;
    }

    public String getAlign() {
        return align;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public static final class Builder {
        public String content;
        public String align;
        public int paddingTop;
        public int paddingBottom;
        public int paddingRight;
        public int paddingLeft;

        public Builder() {
        }

        /**
         * Can be called more than once; each call returns a new, separate detail built from the
         * builder's current values.
         */
        public CmsBlogBDetail build() {
            return new CmsBlogBDetail(this);
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder align(String val) {
            align = val;
            return this;
        }

        public Builder paddingTop(int val) {
            paddingTop = val;
            return this;
        }

        public Builder paddingBottom(int val) {
            paddingBottom = val;
            return this;
        }

        public Builder paddingRight(int val) {
            paddingRight = val;
            return this;
        }

        public Builder paddingLeft(int val) {
            paddingLeft = val;
            return this;
        }
    }
}
