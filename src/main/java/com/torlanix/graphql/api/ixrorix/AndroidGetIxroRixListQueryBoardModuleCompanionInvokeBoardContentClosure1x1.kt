/*
 * Function value that builds a BoardContent from a nested-object reader by delegating to
 * BoardContent's companion invoke, for use where a Function1 is required.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardContent

object AndroidGetIxroRixListQueryBoardModuleCompanionInvokeBoardContentClosure1x1 : Function1<ResponseReader, BoardContent> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.BoardContent {
        return BoardContent.invoke(reader)
    }
}
