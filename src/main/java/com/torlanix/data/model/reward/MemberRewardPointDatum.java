package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * MemberRewardPointDatum as the server sends it (Gson).
 */
public class MemberRewardPointDatum {
    @SerializedName("MemberRewardPoint")
    private int memberRewardPoint;

    public int getMemberRewardPoint() {
        return memberRewardPoint;
    }

}
