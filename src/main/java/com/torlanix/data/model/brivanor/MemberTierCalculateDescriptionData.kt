/*
 * Carries the single description text from the response's Data object, typed as non-null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescriptionData(
    @SerializedName("MemberTierCalculateDescription")
    val memberTierCalculateDescription: String
)
