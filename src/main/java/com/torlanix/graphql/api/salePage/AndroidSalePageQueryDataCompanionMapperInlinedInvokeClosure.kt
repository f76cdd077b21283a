/*
 * Puts Data's companion invoke behind Apollo's ResponseFieldMapper interface, so the response
 * reader given to map is turned directly into a Data result.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.Data

class AndroidSalePageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }
