package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * TelreMexByIds as the server sends it (Gson).
 */
public class TelreMexByIds {
}
