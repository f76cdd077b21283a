/*
 * Holds one member's saved delivery location as Gson reads it from JSON. Each property is bound to
 * its PascalCase key by @SerializedName, so renaming a Kotlin property leaves parsing unchanged,
 * while editing an annotation string stops that key from being read.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and it is a Long, while memberId and shopId are Int. Every other field
 * is nullable, so a key missing from the JSON leaves that field null and callers must check it. As
 * a data class, equality compares all 24 fields.
 */
data class MemberLocationDetail(
    @SerializedName("Id") val id: Long,
    @SerializedName("MemberId") val memberId: Int?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("CountryCode") val countryCode: String?,
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("AddressDetail") val addressDetail: String?,
    @SerializedName("FullAddress") val fullAddress: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("State") val state: String?,
    @SerializedName("District") val district: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("CountryEnglishName") val countryEnglishName: String?,
    @SerializedName("ShippingAreaId") val shippingAreaId: String?,
    @SerializedName("DeliveryTypeDef") val deliveryTypeDef: String?,
    @SerializedName("StoreId") val storeId: String?,
    @SerializedName("StoreName") val storeName: String?,
    @SerializedName("ShopId") val shopId: Int?,
    @SerializedName("ShippingProfileTypeDef") val shippingProfileTypeDef: String?,
    @SerializedName("StoreOuterCode") val storeOuterCode: String?,
    @SerializedName("Floor") val floor: String?,
    @SerializedName("IsEnableRetailStore") val isEnableRetailStore: Boolean?,
    @SerializedName("Tag") val tag: String?,
    @SerializedName("Note") val note: String?,
)
