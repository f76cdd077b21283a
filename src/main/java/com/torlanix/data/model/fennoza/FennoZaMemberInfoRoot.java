/*
 * Wraps a CRM member lookup answer: a return code and a nested object holding the member's code
 * and cell phone. Gson writes both into private fields, and callers read them only through
 * getters.
 */
package com.torlanix.data.model.fennoza;

import com.google.gson.annotations.SerializedName;

/**
 * FennoZaMemberInfoRoot as the server sends it (Gson).
 */
public class FennoZaMemberInfoRoot {
    /**
     * This stays null when the answer has no CrmMemberInfo object, so a caller must check it
     * before reading the code or phone.
     */
    @SerializedName("CrmMemberInfo")
    private CrmMemberInfo crmMemberInfo;

    @SerializedName("ReturnCode")
    private String returnCode;

    public CrmMemberInfo getCrmMemberInfo() {
        return crmMemberInfo;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * The member's code and cell phone in the CRM.
     */
    public static class CrmMemberInfo {
        @SerializedName("MemberCode")
        private String memberCode;

        @SerializedName("MemberCellPhone")
        private String memberCellPhone;

        public String getMemberCode() {
            return memberCode;
        }

        public String getMemberCellPhone() {
            return memberCellPhone;
        }
    }
}
