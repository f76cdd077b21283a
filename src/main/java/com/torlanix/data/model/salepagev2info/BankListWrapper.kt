/*
 * Groups one pay type with its display name, bank list and interest flag.
 */
package com.torlanix.data.model.salepagev2info

data class BankListWrapper(
    val payType: String,
    val displayName: String,
    val bankList: List<String> = emptyList(),
    val hasInterest: Boolean
)
