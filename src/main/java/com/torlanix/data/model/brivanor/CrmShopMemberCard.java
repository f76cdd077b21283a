package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * CrmShopMemberCard as the server sends it (Gson).
 */
public class CrmShopMemberCard {
}
