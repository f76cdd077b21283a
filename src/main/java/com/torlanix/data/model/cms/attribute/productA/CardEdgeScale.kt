/*
 * Gson maps the JSON field selectedValue into ratio, kept as nullable text.
 */
package com.torlanix.data.model.cms.attribute.productA

import com.google.gson.annotations.SerializedName

data class CardEdgeScale(@SerializedName("selectedValue") val ratio: String?)
