/*
 * ResponseFieldMapper for the query's Data type: map forwards the ResponseReader unchanged to
 * Data.invoke and returns its result, holding no state.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Data = Android_getJalriRelQuery.Data.invoke(responseReader)
}
