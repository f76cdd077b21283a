package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the InstallmentList companion's invoke to the n mapper interface, returning the parsed
 * InstallmentList as Any?.
 */
class AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.InstallmentList> {
    override fun map(responseReader: q): Android_salePage_extraQuery.InstallmentList {
        return Android_salePage_extraQuery.InstallmentList.invoke(responseReader)
    }
}
