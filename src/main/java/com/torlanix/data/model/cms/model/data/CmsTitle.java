/*
 * Title text, an on/off flag and a text style for a CMS module heading, created only through the
 * nested Builder. If the builder never sets them, isTurnOn defaults to false because it is a
 * primitive, and title and textStyle stay null.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsTitle {

    private CmsTitle(Builder builder) {
        title = builder.title;
        isTurnOn = builder.isTurnOn;
        textStyle = builder.textStyle;
    }

    public CmsTitleTextStyle textStyle;
    public boolean isTurnOn;
    public String title;

    public CmsTitleTextStyle getTextStyle() {
        return textStyle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTurnOn() {
        return isTurnOn;
    }

    public static final class Builder {
        public CmsTitleTextStyle textStyle;
        public boolean isTurnOn;
        public String title;

        public Builder() {
        }

        /**
         * Copies the current builder values into a new title, so later builder changes do not
         * affect titles already built.
         */
        public CmsTitle build() {
            return new CmsTitle(this);
        }

        public Builder isTurnOn(boolean val) {
            isTurnOn = val;
            return this;
        }

        public Builder textStyle(CmsTitleTextStyle val) {
            textStyle = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }
    }
}
