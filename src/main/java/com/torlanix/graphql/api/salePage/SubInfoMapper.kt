package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class SubInfoMapper : n<Android_salePage_extraQuery.SubInfo> {
    /**
     * Parses the same way as SalePageSubInfoLambda; both call SubInfo.invoke.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(responseReader)
    }
}
