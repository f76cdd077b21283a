package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * CrmMemberTierData as the server sends it (Gson).
 */
public class CrmMemberTierData {
}
