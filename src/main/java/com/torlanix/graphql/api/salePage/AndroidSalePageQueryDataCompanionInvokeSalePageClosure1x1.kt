/*
 * Wraps SalePage's companion invoke as a function object that builds a SalePage from the given
 * ResponseReader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SalePage

object AndroidSalePageQueryDataCompanionInvokeSalePageClosure1x1 : (ResponseReader) -> SalePage {
            override fun invoke(reader: ResponseReader): SalePage = SalePage.invoke(reader)
        }
