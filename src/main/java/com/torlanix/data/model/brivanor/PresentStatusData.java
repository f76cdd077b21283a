/*
 * Gson model of whether the present button is enabled, and the source type and source id the
 * status refers to.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * PresentStatusData as the server sends it (Gson).
 */
public class PresentStatusData {
    @SerializedName("EnablePresentBtn")
    public boolean EnablePresentBtn;

    @SerializedName("SourceId")
    public String SourceId;

    @SerializedName("SourceType")
    public String SourceType;
}
