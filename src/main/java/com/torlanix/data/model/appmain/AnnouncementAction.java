/*
 * Four JSON fields, each with a getter and setter, so code can adjust a parsed action or build one
 * by hand.
 */
package com.torlanix.data.model.appmain;

import com.google.gson.annotations.SerializedName;

/**
 * AnnouncementAction as the server sends it (Gson).
 */
public class AnnouncementAction {
    @SerializedName("AnnouncementId")
    private String announcementId;

    /**
     * Boxed Integer, so a missing Code reads as null rather than 0; unboxing it into an int would
     * throw.
     */
    @SerializedName("Code")
    private Integer code;

    @SerializedName("Frequency")
    private String frequency;

    @SerializedName("Message")
    private String message;

    public String getAnnouncementId() {
        return announcementId;
    }

    /**
     * Returns the boxed value as parsed; check for null before comparing it to a number.
     */
    public Integer getCode() {
        return code;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMessage() {
        return message;
    }

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
