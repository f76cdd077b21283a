package com.torlanix.data.model.layout;

import com.google.gson.annotations.SerializedName;

/**
 * LayoutTemplateCodeAndData as the server sends it (Gson).
 */
public class LayoutTemplateCodeAndData {
    @SerializedName("Code")
    public String Code;

    @SerializedName("Data")
    public java.util.ArrayList<LayoutTemplateData> Data;

}
