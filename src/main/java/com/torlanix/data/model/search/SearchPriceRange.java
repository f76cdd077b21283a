package com.torlanix.data.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * SearchPriceRange as the server sends it (Gson).
 */
public class SearchPriceRange {
}
