/*
 * ResponseFieldMapper for Paging: map passes the ResponseReader straight to Paging.invoke and
 * returns that result, holding no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Paging> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Paging = Android_getJalriRelQuery.Paging.invoke(responseReader)
}
