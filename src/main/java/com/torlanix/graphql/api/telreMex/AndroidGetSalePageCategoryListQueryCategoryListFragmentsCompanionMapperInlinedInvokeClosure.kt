package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the CategoryList.Fragments companion reader as an n mapper; the result type is nullable
 * though the call itself returns non-null.
 */
class AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.CategoryList.Fragments? {
        return Android_getSalePageCategoryListQuery.CategoryList.Fragments.invoke(responseReader)
    }
}
