/*
 * ResponseFieldMapper for BoardModule: map hands its ResponseReader directly to BoardModule.invoke
 * and returns the built value, keeping no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.BoardModule> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.BoardModule = Android_getJalriRelQuery.BoardModule.invoke(responseReader)
}
