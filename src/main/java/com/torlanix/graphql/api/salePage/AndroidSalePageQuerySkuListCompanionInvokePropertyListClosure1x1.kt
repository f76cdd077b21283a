package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one property list entry as a nested object.
object AndroidSalePageQuerySkuListCompanionInvokePropertyListClosure1x1 :
    (ResponseReader.ListItemReader) -> Android_salePageQuery.PropertyList {

    /**
     * Each element is read as a nested object and built through the property list companion.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.PropertyList =
        reader.readObject { Android_salePageQuery.PropertyList.invoke(it) }
}
