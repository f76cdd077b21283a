/*
 * Reads one Board from a list element: readObject opens that element's nested object, and
 * BoardContentBoardReader then builds the Board from the object reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board

object AndroidGetIxroRixListQueryBoardContentCompanionInvokeBoardsClosure1x1 :
    Function1<ResponseReader.ListItemReader, Board> {

    override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getIxroRixListQuery.Board {
        return reader.readObject(BoardContentBoardReader)
    }
}
