package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * IPromotionListWrapper as the server sends it (Gson).
 */
public interface IPromotionListWrapper {
}
