/*
 * Parses a SalePage from a ResponseReader by delegating to SalePage's companion invoke, exposed as
 * a singleton function object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageExtraQueryDataCompanionInvokeSalePageClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.SalePage {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePage = Android_salePage_extraQuery.SalePage.invoke(reader)
}
