package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one sku list entry as a nested object.
object AndroidSalePageQueryMajorListCompanionInvokeSkuListClosure1x1 :
    (ResponseReader.ListItemReader) -> Android_salePageQuery.SkuList {

    /**
     * Each element is read as a nested object and built through the sku list companion.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.SkuList =
        reader.readObject { Android_salePageQuery.SkuList.invoke(it) }
}
