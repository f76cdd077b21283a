/*
 * ResponseFieldMapper for Info: map passes the ResponseReader straight to Info.invoke and returns
 * that result, holding no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Info> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Info = Android_getJalriRelQuery.Info.invoke(responseReader)
}
