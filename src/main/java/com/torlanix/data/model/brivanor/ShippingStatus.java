package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * ShippingStatus as the server sends it (Gson).
 */
public class ShippingStatus {
}
