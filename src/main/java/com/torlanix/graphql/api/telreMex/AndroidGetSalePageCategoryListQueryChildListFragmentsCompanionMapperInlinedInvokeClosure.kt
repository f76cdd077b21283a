package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the ChildList.Fragments companion reader as an n mapper with a nullable result.
 */
class AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.ChildList.Fragments> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ChildList.Fragments {
        return Android_getSalePageCategoryListQuery.ChildList.Fragments.invoke(responseReader)
    }
}
