/*
 * Adapts WorkContent parsing into a function value: invoke passes the nested-object reader
 * straight to WorkContent's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.WorkContent

object AndroidGetIxroRixListQueryBoardCompanionInvokeWorkContentClosure1x1 :
    Function1<ResponseReader, WorkContent> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.WorkContent {
        return WorkContent.invoke(reader)
    }
}
