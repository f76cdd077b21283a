/*
 * Reads one Board from a list entry: readObject on the ListItemReader hands a nested
 * ResponseReader to Board.invoke, and the Board built there is returned.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryBoardContentCompanionInvokeBoardsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getJalriRelQuery.Board> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Board = reader.readObject { Android_getJalriRelQuery.Board.invoke(it) }
}
