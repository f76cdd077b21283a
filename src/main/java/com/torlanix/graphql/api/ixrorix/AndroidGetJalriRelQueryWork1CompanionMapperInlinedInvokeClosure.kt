/*
 * ResponseFieldMapper for Work1: map forwards its ResponseReader unchanged to Work1.invoke and
 * returns the resulting Work1, keeping no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWork1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Work1> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Work1 = Android_getJalriRelQuery.Work1.invoke(responseReader)
}
