/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper, so each response reader is
 * turned into Data by delegating directly to Data.invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Data {
        return Android_getJalriRelQuery.Data.invoke(responseReader)
    }
}
