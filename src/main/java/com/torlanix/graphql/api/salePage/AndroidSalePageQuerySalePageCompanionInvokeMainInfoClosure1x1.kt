/*
 * Reads the main-info field by delegating to MainInfo's companion invoke with the reader it
 * receives.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the nested main info object.
object AndroidSalePageQuerySalePageCompanionInvokeMainInfoClosure1x1 :
    (ResponseReader) -> Android_salePageQuery.MainInfo {

    override fun invoke(reader: ResponseReader): Android_salePageQuery.MainInfo =
        Android_salePageQuery.MainInfo.invoke(reader)
}
