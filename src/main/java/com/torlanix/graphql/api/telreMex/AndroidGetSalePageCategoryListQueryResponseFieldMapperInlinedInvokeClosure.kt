package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response root mapper; produces the same Data as the Data companion mapper.
 */
class AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.Data? {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
