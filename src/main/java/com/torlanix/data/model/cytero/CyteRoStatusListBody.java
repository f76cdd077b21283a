package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoStatusListBody as the server sends it (Gson).
 */
public class CyteRoStatusListBody {
}
