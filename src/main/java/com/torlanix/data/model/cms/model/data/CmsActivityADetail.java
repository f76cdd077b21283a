/*
 * Holds an activity's start and end times as boxed Long values, plus text and background colour
 * strings. The constructor is private, so the nested Builder is the only way to create an
 * instance. Any value the builder never set stays null.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsActivityADetail {

    public Long startTime;

    public Long endTime;

    public String textColor;

    public String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTextColor() {
        return textColor;
    }

    public static final class Builder {
        public Long startTime;
        public Long endTime;
        public String textColor;
        public String backgroundColor;

        public Builder() {
        }

        public Builder backgroundColor(String val) {
            backgroundColor = val;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several details.
         */
        public CmsActivityADetail build() {
            return new CmsActivityADetail(this);
        }

        public Builder endTime(Long val) {
            endTime = val;
            return this;
        }

        public Builder startTime(Long val) {
            startTime = val;
            return this;
        }

        public Builder textColor(String val) {
            textColor = val;
            return this;
        }
    }

    /**
     * Copies the builder's fields once. Later changes to the builder do not reach an instance that
     * is already built.
     */
    private CmsActivityADetail(Builder builder) {
        startTime = builder.startTime;
        endTime = builder.endTime;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
    }
}
