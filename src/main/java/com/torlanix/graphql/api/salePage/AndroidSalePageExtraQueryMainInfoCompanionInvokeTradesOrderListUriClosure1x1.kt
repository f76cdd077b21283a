/*
 * Parses a TradesOrderListUri from a ResponseReader by delegating to that type's companion invoke,
 * exposed as a singleton function object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.TradesOrderListUri {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.TradesOrderListUri = Android_salePage_extraQuery.TradesOrderListUri.invoke(reader)
}
