package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the CategoryList companion reader to the single-method n interface so it can be passed
 * where a mapper object is expected.
 */
class AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.CategoryList? {
        return Android_getSalePageCategoryListQuery.CategoryList.invoke(responseReader)
    }
}
