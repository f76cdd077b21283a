/*
 * Fits Category.invoke into the ResponseFieldMapper interface, so each map call parses one search
 * category object from the reader.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Category> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Category = Android_searchFiltersQuery.Category.invoke(responseReader)
}
