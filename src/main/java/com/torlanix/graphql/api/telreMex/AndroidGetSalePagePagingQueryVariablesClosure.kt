package com.torlanix.graphql.api.telreMex

import e.d.a.g.k
import e.d.a.g.t.f
import e.d.a.g.t.g

import java.util.LinkedHashMap

/**
 * Exposes the query's variables in two forms, a streamed marshaller and a plain map, which must
 * list the same keys.
 */
class AndroidGetSalePagePagingQueryVariablesClosure(val query: Android_getSalePagePagingQuery) : k.b() {
    override fun marshaller(): f {
        return object : f {
            override fun marshal(writer: g) {
                writer.a("shopId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shopId)
                writer.a("categoryId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.categoryId)
                // Optional inputs are written only when their b flag is set, so unset values are
                // left out rather than sent as null.
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.b) {
                    writer.writeString("telreMexOrderBy", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.a as String?)
                }
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.b) {
                    writer.f("telreMexIsCuratorable", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.a as Boolean?)
                }
                writer.a("telreMexStartIndex", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexStartIndex)
                writer.a("telreMexCount", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexCount)
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.b) {
                    writer.a("locationId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.a as Int?)
                }
                // A set but null list is still written, as a null list writer, which differs from
                // leaving the key out.
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.b) {
                    val shippingType = this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.a as List<String>?
                    val shippingTypeWriter: g.b? = if (shippingType != null) {
                        object : g.b {
                            override fun write(listItemWriter: g.a) {
                                // Items are written in list order; an empty list produces an empty
                                // array.
                                for (listItem in shippingType) {
                                    listItemWriter.a(listItem)
                                }
                            }
                        }
                    } else {
                        null
                    }
                    writer.d("shippingType", shippingTypeWriter)
                }
                if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.b) {
                    writer.writeString("serviceType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.a as String?)
                }
            }
        }
    }

    /**
     * LinkedHashMap keeps keys in insertion order, matching the order the marshaller writes them.
     */
    override fun valueMap(): Map<String, Any?> {
        return LinkedHashMap<String, Any?>().apply {
            put("shopId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shopId)
            put("categoryId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.categoryId)
            // Each b check here must mirror the one in marshal, or the two views of the variables
            // disagree.
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.b) {
                put("telreMexOrderBy", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexOrderBy.a)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.b) {
                put("telreMexIsCuratorable", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexIsCuratorable.a)
            }
            // Start index and count are always present, since they are plain values rather than
            // optional ones.
            put("telreMexStartIndex", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexStartIndex)
            put("telreMexCount", this@AndroidGetSalePagePagingQueryVariablesClosure.query.telreMexCount)
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.b) {
                put("locationId", this@AndroidGetSalePagePagingQueryVariablesClosure.query.locationId.a)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.b) {
                put("shippingType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.shippingType.a)
            }
            if (this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.b) {
                put("serviceType", this@AndroidGetSalePagePagingQueryVariablesClosure.query.serviceType.a)
            }
        }
    }
}
