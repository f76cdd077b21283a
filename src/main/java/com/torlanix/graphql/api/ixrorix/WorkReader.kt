/*
 * Stateless reader that builds a Work from a ResponseReader by passing it to Work.invoke, and is
 * used for Work list items.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object WorkReader : Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Work> {

    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Work =
            Android_getIxroRixAndFilterQuery.Work.invoke(reader)
}
