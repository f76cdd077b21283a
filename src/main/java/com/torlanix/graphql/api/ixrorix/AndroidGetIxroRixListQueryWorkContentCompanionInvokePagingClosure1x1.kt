/*
 * Function value that builds a Paging by calling Paging's companion invoke on the given
 * nested-object reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Paging

object AndroidGetIxroRixListQueryWorkContentCompanionInvokePagingClosure1x1 :
    Function1<ResponseReader, Paging> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.Paging {
        return Paging.invoke(reader)
    }
}
