/*
 * Lets the ChildList.Fragments companion reader be passed wherever a ResponseFieldMapper is
 * expected.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the ChildList.Fragments companion reader as a ResponseFieldMapper with a nullable result.
 */
class AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ChildList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList.Fragments {
        // The reader is forwarded unchanged and the companion's result is returned as is. No state
        // is held, so one instance can serve many responses.
        return Android_getSalePageCategoryListQuery.ChildList.Fragments.invoke(responseReader)
    }
}
