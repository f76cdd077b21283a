/*
 * ResponseFieldMapper for WorkContent: map hands its ResponseReader straight to WorkContent.invoke
 * and returns that result, keeping no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.WorkContent> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.WorkContent = Android_getJalriRelQuery.WorkContent.invoke(responseReader)
}
