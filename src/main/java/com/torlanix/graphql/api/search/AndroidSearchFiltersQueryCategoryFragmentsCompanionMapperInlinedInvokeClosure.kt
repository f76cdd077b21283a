/*
 * Exposes Category.Fragments.invoke through the ResponseFieldMapper interface; each map call
 * passes the reader straight through and returns a category's parsed fragments holder.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Category.Fragments> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Category.Fragments = Android_searchFiltersQuery.Category.Fragments.invoke(responseReader)
}
