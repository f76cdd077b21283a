/*
 * Gson envelope for the member's point transactions: the nested Data holds the TransactionInfo
 * list and a total count, and the server's message and return code travel beside it.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * TransactionReturnCode as the server sends it (Gson).
 */
public class TransactionReturnCode {
    @SerializedName("Data")
    private Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * The member's point transactions.
     */
    public static class Data {
        @SerializedName("TransactionList")
        private java.util.List<TransactionInfo> transactionList;

        /**
         * Read from its own TotalCount key and not derived from the list; primitive, so 0 when the
         * key is missing.
         */
        @SerializedName("TotalCount")
        private int totalCount;

        public java.util.List<TransactionInfo> getTransactionList() {
            return transactionList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
