package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberPostData as the server sends it (Gson).
 */
public class VipMemberPostData {
}
