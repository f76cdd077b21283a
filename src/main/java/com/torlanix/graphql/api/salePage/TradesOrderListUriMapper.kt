package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class TradesOrderListUriMapper : n<Android_salePage_extraQuery.TradesOrderListUri> {
    /**
     * Stateless; TradesOrderListUri.invoke does all reading from the given reader.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.TradesOrderListUri {
        return Android_salePage_extraQuery.TradesOrderListUri.invoke(responseReader)
    }
}
