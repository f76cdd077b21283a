/*
 * Turns the arguments held by a sale page paging query into GraphQL variables in two forms: a
 * marshaller that streams them to an InputFieldWriter, and a valueMap that returns them as a map.
 * Both methods read the same query fields in the same order, so they stay in step only if a new
 * argument is added to both. Plain ints are always emitted. Each wrapped argument is emitted only
 * when its defined flag is set, which keeps an unset argument apart from one explicitly set to
 * null.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.util.LinkedHashMap

/**
 * Holds only the query reference, and every value below is read from it when marshal or valueMap
 * runs.
 */
class AndroidGetSalePagePagingQueryVariablesClosure(val query: Android_getSalePagePagingQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeInt("shopId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shopId)
                writer.writeInt("categoryId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.categoryId)
                // An undefined argument is skipped entirely, while a defined one whose value is
                // null still writes the key with a null value.
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.defined) {
                    writer.writeString("telreMexOrderBy", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.value as String?)
                }
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.defined) {
                    writer.writeBoolean("telreMexIsCuratorable", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.value as Boolean?)
                }
                // Start index and count have no defined check, so both are always sent, even when
                // they are zero.
                writer.writeInt("telreMexStartIndex", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexStartIndex)
                writer.writeInt("telreMexCount", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexCount)
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.defined) {
                    writer.writeInt("locationId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.value as Int?)
                }
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.defined) {
                    val shippingType = this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.value as List<String>?
                    val shippingTypeWriter: InputFieldWriter.ListWriter? = if (shippingType != null) {
                        object : InputFieldWriter.ListWriter {
                            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                for (listItem in shippingType) {
                                    listItemWriter.writeString(listItem)
                                }
                            }
                        }
                    } else {
                        null
                    }
                    // writeList is called whenever shippingType is defined, so the key is sent
                    // even when the list is null or empty.
                    writer.writeList("shippingType", shippingTypeWriter)
                }
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.defined) {
                    writer.writeString("serviceType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.value as String?)
                }
            }
        }
    }

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so the keys come out in the same order the
        // marshaller writes them.
        return LinkedHashMap<String, Any?>().apply {
            put("shopId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shopId)
            put("categoryId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.categoryId)
            // The wrapped value goes into the map as it is, with no cast. An undefined argument
            // leaves the key absent rather than mapping it to null.
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.defined) {
                put("telreMexOrderBy", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.value)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.defined) {
                put("telreMexIsCuratorable", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.value)
            }
            put("telreMexStartIndex", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexStartIndex)
            put("telreMexCount", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexCount)
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.defined) {
                put("locationId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.value)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.defined) {
                put("shippingType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.value)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.defined) {
                put("serviceType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.value)
            }
        }
    }
}
