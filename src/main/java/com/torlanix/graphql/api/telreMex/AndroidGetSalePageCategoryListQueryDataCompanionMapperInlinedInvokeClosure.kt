package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the Data companion reader as an n mapper for the query root.
 */
class AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.Data? {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
