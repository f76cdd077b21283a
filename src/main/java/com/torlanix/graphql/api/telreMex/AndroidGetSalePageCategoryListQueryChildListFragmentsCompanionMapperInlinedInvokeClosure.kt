package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the ChildList.Fragments companion reader as an n mapper with a nullable result.
 */
class AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ChildList.Fragments? {
        return Android_getSalePageCategoryListQuery.ChildList.Fragments.invoke(responseReader)
    }
}
