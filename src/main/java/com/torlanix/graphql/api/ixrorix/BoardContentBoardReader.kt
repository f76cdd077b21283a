/*
 * Builds a Board from an object reader via Board's companion invoke; the boards list reader passes
 * it to readObject for each element.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board

object BoardContentBoardReader :
    Function1<ResponseReader, Board> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.Board {
        return Board.invoke(reader)
    }
}
