package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the ChildList companion reader to the n interface for callers that need a mapper object.
 */
class AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ChildList? {
        return Android_getSalePageCategoryListQuery.ChildList.invoke(responseReader)
    }
}
