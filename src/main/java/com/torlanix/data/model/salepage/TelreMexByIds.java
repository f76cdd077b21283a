package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * TelreMexByIds as the server sends it (Gson).
 */
public class TelreMexByIds {
    @SerializedName("Data")
    public ArrayList<SalePageShort> Data;

}
