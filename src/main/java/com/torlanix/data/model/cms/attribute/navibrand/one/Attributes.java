package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes as the server sends it (Gson).
 */
public class Attributes {
}
