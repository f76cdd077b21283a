package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getJalriRelQuery.Data> {
    /**
     * Delegates to Data.invoke so response parsing stays in one place on the query's Data type.
     */
    override fun map(responseReader: q): Android_getJalriRelQuery.Data {
        return Android_getJalriRelQuery.Data.invoke(responseReader)
    }
}
