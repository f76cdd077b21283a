/*
 * Singleton function that turns a ResponseReader into an Android_searchFiltersQuery.Category by
 * delegating to Category.invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object  AndroidSearchFiltersQuerySearchCompanionInvokeCategoryClosure1x1: Function1<ResponseReader, Android_searchFiltersQuery.Category> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Category = Android_searchFiltersQuery.Category.invoke(reader)
}
