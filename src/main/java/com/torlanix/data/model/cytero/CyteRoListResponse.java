package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * CyteRoListResponse as the server sends it (Gson).
 */
public class CyteRoListResponse {
    @SerializedName("Data")
    public ArrayList<CyteRoListItem> Data;

    @SerializedName("ReturnCode")
    public String ReturnCode;

}
