/*
 * Implements Apollo's ResponseFieldMapper for Board by passing the whole ResponseReader straight
 * to Board.invoke and returning its result, keeping no state between map calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.Board> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.Board = Android_getJalriRelQuery.Board.invoke(responseReader)
}
