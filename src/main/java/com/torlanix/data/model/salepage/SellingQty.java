package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SellingQty as the server sends it (Gson).
 */
public class SellingQty {
}
