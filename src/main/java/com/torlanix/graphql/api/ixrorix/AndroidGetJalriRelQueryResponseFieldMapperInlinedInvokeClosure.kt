package com.torlanix.graphql.api.ixrorix

import e.d.a.g.t.n
import e.d.a.g.t.q

class AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getJalriRelQuery.Data> {
    /**
     * Delegates to Data.invoke so response parsing stays in one place on the query's Data type.
     */
    override fun map(responseReader: q): Android_getJalriRelQuery.Data {
        return Android_getJalriRelQuery.Data.invoke(responseReader)
    }
}
