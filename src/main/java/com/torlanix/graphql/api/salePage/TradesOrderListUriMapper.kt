/*
 * Exposes TradesOrderListUri.invoke as a ResponseFieldMapper; map passes the reader along
 * unchanged and returns the TradesOrderListUri that invoke builds.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TradesOrderListUriMapper : ResponseFieldMapper<Android_salePage_extraQuery.TradesOrderListUri> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.TradesOrderListUri {
        return Android_salePage_extraQuery.TradesOrderListUri.invoke(responseReader)
    }
}
