package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the InstallmentList companion's invoke to the ResponseFieldMapper interface, returning the parsed
 * InstallmentList as Any?.
 */
class AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.InstallmentList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.InstallmentList {
        return Android_salePage_extraQuery.InstallmentList.invoke(responseReader)
    }
}
