/*
 * ResponseFieldMapper for Work: map forwards its ResponseReader unchanged to Work.invoke and
 * returns the Work built there, keeping no state.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryWorkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Work> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Work = Android_getJalriRelQuery.Work.invoke(responseReader)
}
