package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointStoreList as the server sends it (Gson).
 */
public class RewardPointStoreList {
}
